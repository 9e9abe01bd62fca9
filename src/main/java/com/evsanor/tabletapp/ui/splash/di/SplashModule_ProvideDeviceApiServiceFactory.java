/*
 * Supplies DeviceApiService on demand: get() takes a Retrofit from its provider, passes it to
 * SplashModule.provideDeviceApiService and rejects a null result. Nothing is cached here, so each
 * get() builds a new proxy.
 */
package com.evsanor.tabletapp.ui.splash.di;

import com.evsanor.tabletapp.ui.splash.data.DeviceApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SplashModule_ProvideDeviceApiServiceFactory implements Factory<DeviceApiService> {
  private final SplashModule module;

  private final Provider<Retrofit> retrofitProvider;

  public SplashModule_ProvideDeviceApiServiceFactory(SplashModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DeviceApiService get() {
    return provideInstance(module, retrofitProvider);
  }

  public static DeviceApiService provideInstance(SplashModule module,
      Provider<Retrofit> retrofitProvider) {
    // The Retrofit provider is asked again on every call, so its own scoping decides whether
    // instances are shared.
    return proxyProvideDeviceApiService(module, retrofitProvider.get());
  }

  public static SplashModule_ProvideDeviceApiServiceFactory create(SplashModule module,
      Provider<Retrofit> retrofitProvider) {
    return new SplashModule_ProvideDeviceApiServiceFactory(module, retrofitProvider);
  }

  public static DeviceApiService proxyProvideDeviceApiService(SplashModule instance,
      Retrofit retrofit) {
    // checkNotNull throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideDeviceApiService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
