/*
 * Dagger factory that builds a BillViewModel through BillModule. get() takes a Realm, a
 * BillApiService and an AppDeviceConfig from their providers and passes them to
 * module.provideBillViewModel. A null result is rejected with NullPointerException. The
 * constructor and create() only store the module and providers, and no provider is asked for a
 * value until get() runs.
 */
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
public final class BillModule_ProvideBillViewModelFactory implements Factory<BillViewModel> {
  private final BillModule module;

  /**
   * The three dependencies are held as Providers, not instances, so each is resolved only when
   * get() runs and follows whatever scoping its own binding has.
   */
  private final Provider<Realm> realmProvider;

  private final Provider<BillApiService> billApiServiceProvider;

  private final Provider<AppDeviceConfig> appDeviceConfigProvider;

  public BillModule_ProvideBillViewModelFactory(BillModule module,
      Provider<Realm> realmProvider, Provider<BillApiService> billApiServiceProvider,
      Provider<AppDeviceConfig> appDeviceConfigProvider) {
    this.module = module;
    this.realmProvider = realmProvider;
    this.billApiServiceProvider = billApiServiceProvider;
    this.appDeviceConfigProvider = appDeviceConfigProvider;
  }

  @Override
  public BillViewModel get() {
    return provideInstance(module, realmProvider, billApiServiceProvider, appDeviceConfigProvider);
  }

  public static BillViewModel provideInstance(BillModule module, Provider<Realm> realmProvider,
      Provider<BillApiService> billApiServiceProvider,
      Provider<AppDeviceConfig> appDeviceConfigProvider) {
    // Realm, API service and config are fetched in that order on every call. Because nothing is
    // cached, each get() constructs a new BillViewModel.
    return proxyProvideBillViewModel(module, realmProvider.get(), billApiServiceProvider.get(), appDeviceConfigProvider.get());
  }

  /**
   * Static counterpart of the constructor for the component wiring, with the same argument order.
   */
  public static BillModule_ProvideBillViewModelFactory create(BillModule module,
      Provider<Realm> realmProvider, Provider<BillApiService> billApiServiceProvider,
      Provider<AppDeviceConfig> appDeviceConfigProvider) {
    return new BillModule_ProvideBillViewModelFactory(module, realmProvider, billApiServiceProvider, appDeviceConfigProvider);
  }

  /**
   * Calls the module directly with instances the caller already holds, skipping the providers; the
   * null check below still applies.
   */
  public static BillViewModel proxyProvideBillViewModel(BillModule instance, Realm realm,
      BillApiService billApiService, AppDeviceConfig appDeviceConfig) {
    // A null view model from the module becomes a NullPointerException with this message rather
    // than reaching the bill screen.
    return Preconditions.checkNotNull(instance.provideBillViewModel(realm, billApiService, appDeviceConfig), "Cannot return null from a non-@Nullable @Provides method");
  }
}
