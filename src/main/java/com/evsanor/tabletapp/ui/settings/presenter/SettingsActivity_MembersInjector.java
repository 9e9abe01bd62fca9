/*
 * Dagger members injector for SettingsActivity: injectMembers first sets the Realm and
 * AppDeviceConfig members handled by AppBaseActivity_MembersInjector, then the view model, factory
 * and AppDeviceConfig fields that SettingsActivity declares itself. The static inject methods
 * assign those package-visible fields directly, so the fields must stay visible to this package
 * for the injection to compile. Each provider is queried once per injectMembers call, except
 * appDeviceConfigProvider, which is queried twice.
 */
package com.evsanor.tabletapp.ui.settings.presenter;

import android.arch.lifecycle.ViewModelProvider;

import com.evsanor.tabletapp.base.AppBaseActivity_MembersInjector;
import com.evsanor.tabletapp.base.AppDeviceConfig;

import dagger.MembersInjector;

import io.realm.Realm;

import javax.inject.Provider;

public final class SettingsActivity_MembersInjector implements MembersInjector<SettingsActivity> {
  private final Provider<Realm> realmProvider;

  private final Provider<AppDeviceConfig> appDeviceConfigProvider;

  private final Provider<SettingsViewModel> viewModelProvider;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public SettingsActivity_MembersInjector(Provider<Realm> realmProvider,
      Provider<AppDeviceConfig> appDeviceConfigProvider,
      Provider<SettingsViewModel> viewModelProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.realmProvider = realmProvider;
    this.appDeviceConfigProvider = appDeviceConfigProvider;
    this.viewModelProvider = viewModelProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<SettingsActivity> create(Provider<Realm> realmProvider,
      Provider<AppDeviceConfig> appDeviceConfigProvider,
      Provider<SettingsViewModel> viewModelProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new SettingsActivity_MembersInjector(realmProvider, appDeviceConfigProvider, viewModelProvider, factoryProvider);
  }

  @Override
  public void injectMembers(SettingsActivity instance) {
    // Members handled by the base-class injector are set before the subclass's own fields.
    AppBaseActivity_MembersInjector.injectRealm(instance, realmProvider.get());
    AppBaseActivity_MembersInjector.injectAppDeviceConfig(instance, appDeviceConfigProvider.get());
    // This view model and the one wrapped inside the injected factory come from separate get()
    // calls, so they are one object only if the binding returns a shared instance.
    injectViewModel(instance, viewModelProvider.get());
    injectFactory(instance, factoryProvider.get());
    // A second get() fills SettingsActivity's own appDeviceConfig field, so it holds the same
    // instance as the base-class member only if that binding is scoped.
    injectAppDeviceConfig(instance, appDeviceConfigProvider.get());
  }

  public static void injectViewModel(SettingsActivity instance, SettingsViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectFactory(SettingsActivity instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }

  public static void injectAppDeviceConfig(SettingsActivity instance,
      AppDeviceConfig appDeviceConfig) {
    instance.appDeviceConfig = appDeviceConfig;
  }
}
