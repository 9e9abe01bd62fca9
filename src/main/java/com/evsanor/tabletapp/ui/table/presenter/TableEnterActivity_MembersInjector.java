/*
 * Fills a TableEnterActivity's injected fields. injectMembers first sets the base class's Realm
 * and AppDeviceConfig through AppBaseActivity_MembersInjector, then the viewModel and factory
 * fields, taking each value from its own Provider with one get() per call. The static inject
 * methods assign the fields directly, so those fields must stay visible within this package.
 */
package com.evsanor.tabletapp.ui.table.presenter;

import android.arch.lifecycle.ViewModelProvider;

import com.evsanor.tabletapp.base.AppBaseActivity_MembersInjector;
import com.evsanor.tabletapp.base.AppDeviceConfig;

import dagger.MembersInjector;

import io.realm.Realm;

import javax.inject.Provider;

public final class TableEnterActivity_MembersInjector implements MembersInjector<TableEnterActivity> {
  private final Provider<Realm> realmProvider;

  private final Provider<AppDeviceConfig> appDeviceConfigProvider;

  private final Provider<TableEnterViewModel> viewModelProvider;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public TableEnterActivity_MembersInjector(Provider<Realm> realmProvider,
      Provider<AppDeviceConfig> appDeviceConfigProvider,
      Provider<TableEnterViewModel> viewModelProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.realmProvider = realmProvider;
    this.appDeviceConfigProvider = appDeviceConfigProvider;
    this.viewModelProvider = viewModelProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<TableEnterActivity> create(Provider<Realm> realmProvider,
      Provider<AppDeviceConfig> appDeviceConfigProvider,
      Provider<TableEnterViewModel> viewModelProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new TableEnterActivity_MembersInjector(realmProvider, appDeviceConfigProvider, viewModelProvider, factoryProvider);
  }

  @Override
  public void injectMembers(TableEnterActivity instance) {
    // Base-class members are injected before this class's own fields.
    AppBaseActivity_MembersInjector.injectRealm(instance, realmProvider.get());
    AppBaseActivity_MembersInjector.injectAppDeviceConfig(instance, appDeviceConfigProvider.get());
    // This provider-supplied view model may later be replaced by
    // TableEnterActivity.provideViewModel.
    injectViewModel(instance, viewModelProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Assigns the package-visible field directly, with no setter involved.
   */
  public static void injectViewModel(TableEnterActivity instance, TableEnterViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectFactory(TableEnterActivity instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
