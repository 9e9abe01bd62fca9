/*
 * Builds DashboardViewModel instances by pulling a Realm, a DashboardApi and an AppDeviceConfig
 * from their providers and passing them to DashboardModule.provideDashboardViewModel. get()
 * forwards to the static provideInstance, which resolves all three dependencies and hands them to
 * proxyProvideDashboardViewModel, where checkNotNull turns a null result into a
 * NullPointerException. Because the module method calls the constructor each time and this class
 * caches nothing, each get() yields a new view model.
 */
package com.evsanor.tabletapp.ui.dashboard.di;

import com.evsanor.tabletapp.base.AppDeviceConfig;
import com.evsanor.tabletapp.ui.dashboard.data.DashboardApi;
import com.evsanor.tabletapp.ui.dashboard.presenter.DashboardViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.Realm;

import javax.inject.Provider;

public final class DashboardModule_ProvideDashboardViewModelFactory implements Factory<DashboardViewModel> {
  private final DashboardModule module;

  private final Provider<Realm> realmProvider;

  private final Provider<DashboardApi> dashboardApiProvider;

  private final Provider<AppDeviceConfig> appDeviceConfigProvider;

  /**
   * Keeps only providers, so no dependency is resolved until get() is called.
   */
  public DashboardModule_ProvideDashboardViewModelFactory(DashboardModule module,
      Provider<Realm> realmProvider, Provider<DashboardApi> dashboardApiProvider,
      Provider<AppDeviceConfig> appDeviceConfigProvider) {
    this.module = module;
    this.realmProvider = realmProvider;
    this.dashboardApiProvider = dashboardApiProvider;
    this.appDeviceConfigProvider = appDeviceConfigProvider;
  }

  @Override
  public DashboardViewModel get() {
    return provideInstance(module, realmProvider, dashboardApiProvider, appDeviceConfigProvider);
  }

  public static DashboardViewModel provideInstance(DashboardModule module,
      Provider<Realm> realmProvider, Provider<DashboardApi> dashboardApiProvider,
      Provider<AppDeviceConfig> appDeviceConfigProvider) {
    // The providers are asked in argument order, Realm first, on every call.
    return proxyProvideDashboardViewModel(module, realmProvider.get(), dashboardApiProvider.get(), appDeviceConfigProvider.get());
  }

  public static DashboardModule_ProvideDashboardViewModelFactory create(DashboardModule module,
      Provider<Realm> realmProvider, Provider<DashboardApi> dashboardApiProvider,
      Provider<AppDeviceConfig> appDeviceConfigProvider) {
    return new DashboardModule_ProvideDashboardViewModelFactory(module, realmProvider, dashboardApiProvider, appDeviceConfigProvider);
  }

  /**
   * Static entry that bypasses the providers, for callers that already hold the three
   * dependencies.
   */
  public static DashboardViewModel proxyProvideDashboardViewModel(DashboardModule instance,
      Realm realm, DashboardApi dashboardApi, AppDeviceConfig appDeviceConfig) {
    return Preconditions.checkNotNull(instance.provideDashboardViewModel(realm, dashboardApi, appDeviceConfig), "Cannot return null from a non-@Nullable @Provides method");
  }
}
