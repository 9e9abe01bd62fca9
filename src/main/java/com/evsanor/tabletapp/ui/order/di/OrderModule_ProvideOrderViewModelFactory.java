/*
 * Builds OrderViewModel for Dagger. get() resolves all four dependencies from their providers in
 * the order Realm, API, device config and database utilities. It then calls the module method
 * through the null-checking proxy. Nothing is cached, so each get() repeats every provider lookup
 * and the construction.
 */
package com.evsanor.tabletapp.ui.order.di;

import com.evsanor.tabletapp.base.AppDeviceConfig;
import com.evsanor.tabletapp.db.RealmDBUtils;
import com.evsanor.tabletapp.ui.order.data.OrderApi;
import com.evsanor.tabletapp.ui.order.presenter.OrderViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.Realm;

import javax.inject.Provider;

public final class OrderModule_ProvideOrderViewModelFactory implements Factory<OrderViewModel> {
  private final OrderModule module;

  /**
   * Providers are stored instead of values, so each dependency is resolved only when get() runs.
   */
  private final Provider<Realm> realmProvider;

  private final Provider<OrderApi> orderApiProvider;

  private final Provider<AppDeviceConfig> appDeviceConfigProvider;

  private final Provider<RealmDBUtils> realmDBUtilsProvider;

  public OrderModule_ProvideOrderViewModelFactory(OrderModule module, Provider<Realm> realmProvider,
      Provider<OrderApi> orderApiProvider, Provider<AppDeviceConfig> appDeviceConfigProvider,
      Provider<RealmDBUtils> realmDBUtilsProvider) {
    this.module = module;
    this.realmProvider = realmProvider;
    this.orderApiProvider = orderApiProvider;
    this.appDeviceConfigProvider = appDeviceConfigProvider;
    this.realmDBUtilsProvider = realmDBUtilsProvider;
  }

  @Override
  public OrderViewModel get() {
    return provideInstance(module, realmProvider, orderApiProvider, appDeviceConfigProvider, realmDBUtilsProvider);
  }

  public static OrderViewModel provideInstance(OrderModule module, Provider<Realm> realmProvider,
      Provider<OrderApi> orderApiProvider, Provider<AppDeviceConfig> appDeviceConfigProvider,
      Provider<RealmDBUtils> realmDBUtilsProvider) {
    // Arguments are evaluated left to right, so a failure in an earlier provider stops the later
    // providers from being asked at all.
    return proxyProvideOrderViewModel(module, realmProvider.get(), orderApiProvider.get(), appDeviceConfigProvider.get(), realmDBUtilsProvider.get());
  }

  /**
   * create mirrors the constructor, so a component can obtain the factory without calling new
   * directly.
   */
  public static OrderModule_ProvideOrderViewModelFactory create(OrderModule module,
      Provider<Realm> realmProvider, Provider<OrderApi> orderApiProvider,
      Provider<AppDeviceConfig> appDeviceConfigProvider, Provider<RealmDBUtils> realmDBUtilsProvider) {
    return new OrderModule_ProvideOrderViewModelFactory(module, realmProvider, orderApiProvider, appDeviceConfigProvider, realmDBUtilsProvider);
  }

  /**
   * A null view model from the module fails here with the given message rather than at the
   * injection site.
   */
  public static OrderViewModel proxyProvideOrderViewModel(OrderModule instance, Realm realm,
      OrderApi orderApi, AppDeviceConfig appDeviceConfig, RealmDBUtils realmDBUtils) {
    return Preconditions.checkNotNull(instance.provideOrderViewModel(realm, orderApi, appDeviceConfig, realmDBUtils), "Cannot return null from a non-@Nullable @Provides method");
  }
}
