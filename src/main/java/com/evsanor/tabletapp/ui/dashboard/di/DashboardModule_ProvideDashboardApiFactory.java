/*
 * Supplies DashboardApi instances by delegating to DashboardModule.provideDashboardApi with a
 * Retrofit taken from its provider. get() forwards to the static provideInstance, which resolves
 * the Retrofit and passes it through proxyProvideDashboardApi. That last step rejects a null
 * result with checkNotNull, which throws a NullPointerException carrying the message shown.
 * Nothing is cached, so each get() repeats the whole chain.
 */
package com.evsanor.tabletapp.ui.dashboard.di;

import com.evsanor.tabletapp.ui.dashboard.data.DashboardApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DashboardModule_ProvideDashboardApiFactory implements Factory<DashboardApi> {
  private final DashboardModule module;

  private final Provider<Retrofit> retrofitProvider;

  public DashboardModule_ProvideDashboardApiFactory(DashboardModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DashboardApi get() {
    return provideInstance(module, retrofitProvider);
  }

  public static DashboardApi provideInstance(DashboardModule module,
      Provider<Retrofit> retrofitProvider) {
    // Retrofit is resolved at call time, not when the factory is built.
    return proxyProvideDashboardApi(module, retrofitProvider.get());
  }

  public static DashboardModule_ProvideDashboardApiFactory create(DashboardModule module,
      Provider<Retrofit> retrofitProvider) {
    return new DashboardModule_ProvideDashboardApiFactory(module, retrofitProvider);
  }

  public static DashboardApi proxyProvideDashboardApi(DashboardModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideDashboardApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
