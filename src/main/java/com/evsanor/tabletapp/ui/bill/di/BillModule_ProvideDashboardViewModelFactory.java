package com.evsanor.tabletapp.ui.bill.di;

import com.evsanor.tabletapp.base.AppDeviceConfig;
import com.evsanor.tabletapp.ui.bill.data.BillApiService;
import com.evsanor.tabletapp.ui.bill.presenter.BillViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.Realm;

import javax.inject.Provider;

/**
 * Supplies BillViewModel. The provider order in the constructor and create() must match the
 * parameter order of the module method.
 */
public final class BillModule_ProvideDashboardViewModelFactory implements Factory<BillViewModel> {
  private final BillModule module;

  private final Provider<Realm> realmProvider;

  private final Provider<BillApiService> dashboardApiProvider;

  private final Provider<AppDeviceConfig> appDeviceConfigProvider;

  public BillModule_ProvideDashboardViewModelFactory(BillModule module,
      Provider<Realm> realmProvider, Provider<BillApiService> dashboardApiProvider,
      Provider<AppDeviceConfig> appDeviceConfigProvider) {
    this.module = module;
    this.realmProvider = realmProvider;
    this.dashboardApiProvider = dashboardApiProvider;
    this.appDeviceConfigProvider = appDeviceConfigProvider;
  }

  @Override
  public BillViewModel get() {
    return provideInstance(module, realmProvider, dashboardApiProvider, appDeviceConfigProvider);
  }

  public static BillViewModel provideInstance(BillModule module, Provider<Realm> realmProvider,
      Provider<BillApiService> dashboardApiProvider,
      Provider<AppDeviceConfig> appDeviceConfigProvider) {
    // Realm, API service and config are fetched in that order on every call. Because nothing is
    // cached, each get() constructs a new BillViewModel.
    return proxyProvideDashboardViewModel(module, realmProvider.get(), dashboardApiProvider.get(), appDeviceConfigProvider.get());
  }

  public static BillModule_ProvideDashboardViewModelFactory create(BillModule module,
      Provider<Realm> realmProvider, Provider<BillApiService> dashboardApiProvider,
      Provider<AppDeviceConfig> appDeviceConfigProvider) {
    return new BillModule_ProvideDashboardViewModelFactory(module, realmProvider, dashboardApiProvider, appDeviceConfigProvider);
  }

  public static BillViewModel proxyProvideDashboardViewModel(BillModule instance, Realm realm,
      BillApiService dashboardApi, AppDeviceConfig appDeviceConfig) {
    return Preconditions.checkNotNull(instance.provideDashboardViewModel(realm, dashboardApi, appDeviceConfig), "Cannot return null from a non-@Nullable @Provides method");
  }
}
