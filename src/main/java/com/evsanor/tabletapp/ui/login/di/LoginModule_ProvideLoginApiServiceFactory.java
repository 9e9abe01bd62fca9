/*
 * Dagger factory that turns a Retrofit instance into a LoginApiService. get() fetches Retrofit
 * from its provider and hands it to module.provideLoginApiService, and a null result throws
 * NullPointerException. Nothing is cached here, so each get() asks both the provider and the
 * module again.
 */
package com.evsanor.tabletapp.ui.login.di;

import com.evsanor.tabletapp.ui.login.data.LoginApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class LoginModule_ProvideLoginApiServiceFactory implements Factory<LoginApiService> {
  private final LoginModule module;

  /**
   * Retrofit is held as a Provider and read only inside get().
   */
  private final Provider<Retrofit> retrofitProvider;

  public LoginModule_ProvideLoginApiServiceFactory(LoginModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LoginApiService get() {
    return provideInstance(module, retrofitProvider);
  }

  public static LoginApiService provideInstance(LoginModule module,
      Provider<Retrofit> retrofitProvider) {
    return proxyProvideLoginApiService(module, retrofitProvider.get());
  }

  public static LoginModule_ProvideLoginApiServiceFactory create(LoginModule module,
      Provider<Retrofit> retrofitProvider) {
    return new LoginModule_ProvideLoginApiServiceFactory(module, retrofitProvider);
  }

  /**
   * Entry point for a caller that already holds a Retrofit; it skips the provider but keeps the
   * null check.
   */
  public static LoginApiService proxyProvideLoginApiService(LoginModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideLoginApiService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
