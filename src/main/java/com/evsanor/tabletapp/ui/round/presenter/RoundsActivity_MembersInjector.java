/*
 * Fills RoundsActivity's injected fields for Dagger. injectMembers first sets the base activity's
 * Realm and device config through AppBaseActivity_MembersInjector, then sets the activity's view
 * model, factory and device config. The device config provider is asked twice, once for the base
 * field and once for the activity's own. The two fields hold the same object only if that provider
 * returns the same instance each time.
 */
package com.evsanor.tabletapp.ui.round.presenter;

import android.arch.lifecycle.ViewModelProvider;

import com.evsanor.tabletapp.base.AppBaseActivity_MembersInjector;
import com.evsanor.tabletapp.base.AppDeviceConfig;

import dagger.MembersInjector;

import io.realm.Realm;

import javax.inject.Provider;

public final class RoundsActivity_MembersInjector
    implements MembersInjector<RoundsActivity> {
  private final Provider<Realm> realmProvider;

  private final Provider<AppDeviceConfig> appDeviceConfigProvider;

  private final Provider<RoundsViewModel> viewModelProvider;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public RoundsActivity_MembersInjector(
      Provider<Realm> realmProvider,
      Provider<AppDeviceConfig> appDeviceConfigProvider,
      Provider<RoundsViewModel> viewModelProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.realmProvider = realmProvider;
    this.appDeviceConfigProvider = appDeviceConfigProvider;
    this.viewModelProvider = viewModelProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<RoundsActivity> create(
      Provider<Realm> realmProvider,
      Provider<AppDeviceConfig> appDeviceConfigProvider,
      Provider<RoundsViewModel> viewModelProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new RoundsActivity_MembersInjector(
        realmProvider, appDeviceConfigProvider, viewModelProvider, factoryProvider);
  }

  @Override
  public void injectMembers(RoundsActivity instance) {
    // The base-class fields are set before the subclass fields.
    AppBaseActivity_MembersInjector.injectRealm(instance, realmProvider.get());
    AppBaseActivity_MembersInjector.injectAppDeviceConfig(
        instance, appDeviceConfigProvider.get());
    // The view model and the factory come from separate providers. Each field gets whatever its
    // provider returns.
    injectViewModel(instance, viewModelProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectAppDeviceConfig(instance, appDeviceConfigProvider.get());
  }

  /**
   * Writes the field directly, so the activity fields it sets must stay visible to this package.
   */
  public static void injectViewModel(
      RoundsActivity instance, RoundsViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectFactory(
      RoundsActivity instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }

  /**
   * Sets the activity's own appDeviceConfig, separate from the base-class field set through
   * AppBaseActivity_MembersInjector.
   */
  public static void injectAppDeviceConfig(
      RoundsActivity instance, AppDeviceConfig appDeviceConfig) {
    instance.appDeviceConfig = appDeviceConfig;
  }
}
