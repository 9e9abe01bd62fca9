/*
 * Fills the bill activity's injected fields from four providers. The Realm and device config go
 * through the base activity's injector, and the view model and factory are set directly on the
 * activity's fields. Each injection asks every provider for a fresh value, so the injected view
 * model and the one inside the factory may be different instances.
 */
package com.evsanor.tabletapp.ui.bill.presenter;

import android.arch.lifecycle.ViewModelProvider;

import com.evsanor.tabletapp.base.AppBaseActivity_MembersInjector;
import com.evsanor.tabletapp.base.AppDeviceConfig;

import dagger.MembersInjector;

import io.realm.Realm;

import javax.inject.Provider;

public final class BillActivity_MembersInjector implements MembersInjector<BillActivity> {
  private final Provider<Realm> realmProvider;

  private final Provider<AppDeviceConfig> appDeviceConfigProvider;

  private final Provider<BillViewModel> viewModelProvider;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public BillActivity_MembersInjector(Provider<Realm> realmProvider,
      Provider<AppDeviceConfig> appDeviceConfigProvider,
      Provider<BillViewModel> viewModelProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.realmProvider = realmProvider;
    this.appDeviceConfigProvider = appDeviceConfigProvider;
    this.viewModelProvider = viewModelProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<BillActivity> create(Provider<Realm> realmProvider,
      Provider<AppDeviceConfig> appDeviceConfigProvider,
      Provider<BillViewModel> viewModelProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new BillActivity_MembersInjector(realmProvider, appDeviceConfigProvider, viewModelProvider, factoryProvider);
  }

  /**
   * Base class fields are set first, then the activity's own fields, mirroring class order.
   */
  @Override
  public void injectMembers(BillActivity instance) {
    AppBaseActivity_MembersInjector.injectRealm(instance, realmProvider.get());
    AppBaseActivity_MembersInjector.injectAppDeviceConfig(instance, appDeviceConfigProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Writes the field directly, so the field must stay visible to this package.
   */
  public static void injectViewModel(BillActivity instance, BillViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * The factory set here is the one provideViewModel later passes to ViewModelProviders.
   */
  public static void injectFactory(BillActivity instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
