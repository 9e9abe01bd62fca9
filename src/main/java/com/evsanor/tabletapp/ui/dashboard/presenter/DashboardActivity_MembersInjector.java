/*
 * Dagger members injector that fills DashboardActivity's injected fields from four providers.
 * injectMembers first passes Realm and AppDeviceConfig to the base activity's injector, then sets
 * this class's view model, factory and its own appDeviceConfig field. Each value is fetched from
 * its provider at the moment it is set. The static inject methods write the package-visible fields
 * directly, which needs this class to be in the activity's package.
 */
package com.evsanor.tabletapp.ui.dashboard.presenter;

import android.arch.lifecycle.ViewModelProvider;

import com.evsanor.tabletapp.base.AppBaseActivity_MembersInjector;
import com.evsanor.tabletapp.base.AppDeviceConfig;

import dagger.MembersInjector;

import io.realm.Realm;

import javax.inject.Provider;

public final class DashboardActivity_MembersInjector
        implements MembersInjector<DashboardActivity> {
  private final Provider<Realm> realmProvider;

  private final Provider<AppDeviceConfig> appDeviceConfigProvider;

  private final Provider<DashboardViewModel> viewModelProvider;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public DashboardActivity_MembersInjector(
      Provider<Realm> realmProvider,
      Provider<AppDeviceConfig> appDeviceConfigProvider,
      Provider<DashboardViewModel> viewModelProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.realmProvider = realmProvider;
    this.appDeviceConfigProvider = appDeviceConfigProvider;
    this.viewModelProvider = viewModelProvider;
    this.factoryProvider = factoryProvider;
  }

  /**
   * Static factory that holds the four providers for later injectMembers calls.
   */
  public static MembersInjector<DashboardActivity> create(
      Provider<Realm> realmProvider,
      Provider<AppDeviceConfig> appDeviceConfigProvider,
      Provider<DashboardViewModel> viewModelProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new DashboardActivity_MembersInjector(
        realmProvider, appDeviceConfigProvider, viewModelProvider, factoryProvider);
  }

  @Override
  public void injectMembers(DashboardActivity instance) {
    // Supertype members are set before subclass members, following Dagger's order of injecting up
    // the class hierarchy first.
    AppBaseActivity_MembersInjector.injectRealm(instance, realmProvider.get());
    AppBaseActivity_MembersInjector.injectAppDeviceConfig(instance, appDeviceConfigProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectFactory(instance, factoryProvider.get());
    // Sets the subclass's own appDeviceConfig field, which the activity reads in onCreate and
    // initBottomMenu.
    injectAppDeviceConfig(instance, appDeviceConfigProvider.get());
  }

  public static void injectViewModel(DashboardActivity instance,
      DashboardViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectFactory(DashboardActivity instance,
      ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }

  public static void injectAppDeviceConfig(DashboardActivity instance,
      AppDeviceConfig appDeviceConfig) {
    instance.appDeviceConfig = appDeviceConfig;
  }
}
