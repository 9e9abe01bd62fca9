/*
 * Fills the injected fields of an OrderActivity from providers. Realm and the device config go
 * through the base activity injector first, then the view model, the factory and this class's own
 * realm field are set. realmProvider.get() is called twice, so the two Realm fields hold whatever
 * the provider returns on each call. The static inject methods each set one field on an existing
 * instance.
 */
package com.evsanor.tabletapp.ui.order.presenter;

import android.arch.lifecycle.ViewModelProvider;

import com.evsanor.tabletapp.base.AppBaseActivity_MembersInjector;
import com.evsanor.tabletapp.base.AppDeviceConfig;

import dagger.MembersInjector;

import io.realm.Realm;

import javax.inject.Provider;

public final class OrderActivity_MembersInjector implements MembersInjector<OrderActivity> {
  private final Provider<Realm> realmProvider;

  private final Provider<AppDeviceConfig> appDeviceConfigProvider;

  private final Provider<OrderViewModel> viewModelProvider;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public OrderActivity_MembersInjector(Provider<Realm> realmProvider,
      Provider<AppDeviceConfig> appDeviceConfigProvider,
      Provider<OrderViewModel> viewModelProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.realmProvider = realmProvider;
    this.appDeviceConfigProvider = appDeviceConfigProvider;
    this.viewModelProvider = viewModelProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<OrderActivity> create(Provider<Realm> realmProvider,
      Provider<AppDeviceConfig> appDeviceConfigProvider,
      Provider<OrderViewModel> viewModelProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new OrderActivity_MembersInjector(
        realmProvider, appDeviceConfigProvider, viewModelProvider, factoryProvider);
  }

  /**
   * The view model set here is later replaced in provideViewModel with the one from
   * ViewModelProviders using the injected factory.
   */
  @Override
  public void injectMembers(OrderActivity instance) {
    AppBaseActivity_MembersInjector.injectRealm(instance, realmProvider.get());
    AppBaseActivity_MembersInjector.injectAppDeviceConfig(instance, appDeviceConfigProvider.get());
    instance.viewModel = viewModelProvider.get();
    instance.factory = factoryProvider.get();
    instance.realm = realmProvider.get();
  }

  public static void injectViewModel(OrderActivity instance, OrderViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectFactory(OrderActivity instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }

  public static void injectRealm(OrderActivity instance, Realm realm) {
    instance.realm = realm;
  }
}
