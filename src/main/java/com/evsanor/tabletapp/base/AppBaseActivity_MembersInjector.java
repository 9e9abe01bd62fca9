/*
 * Fills AppBaseActivity's realm and appDeviceConfig fields from Dagger providers. Each
 * injectMembers call asks each provider for a value, realm first, and writes it straight into the
 * package-visible field. The static inject methods are public, so the CustomerBaseActivity
 * injector reuses them to set the same fields on its instances.
 */
package com.evsanor.tabletapp.base;

import android.databinding.ViewDataBinding;

import com.evsanor.framework.base.BaseViewModel;

import dagger.MembersInjector;

import io.realm.Realm;

import javax.inject.Provider;

public final class AppBaseActivity_MembersInjector<VM extends BaseViewModel, VDB extends ViewDataBinding> implements MembersInjector<AppBaseActivity<VM, VDB>> {
  private final Provider<Realm> realmProvider;

  private final Provider<AppDeviceConfig> appDeviceConfigProvider;

  public AppBaseActivity_MembersInjector(Provider<Realm> realmProvider,
      Provider<AppDeviceConfig> appDeviceConfigProvider) {
    this.realmProvider = realmProvider;
    this.appDeviceConfigProvider = appDeviceConfigProvider;
  }

  /**
   * A static factory with the same effect as the constructor. VM and VDB only pass through and
   * play no part in injection.
   */
  public static <VM extends BaseViewModel, VDB extends ViewDataBinding> MembersInjector<AppBaseActivity<VM, VDB>> create(
      Provider<Realm> realmProvider, Provider<AppDeviceConfig> appDeviceConfigProvider) {
    return new AppBaseActivity_MembersInjector<VM, VDB>(realmProvider, appDeviceConfigProvider);
  }

  @Override
  public void injectMembers(AppBaseActivity<VM, VDB> instance) {
    injectRealm(instance, realmProvider.get());
    injectAppDeviceConfig(instance, appDeviceConfigProvider.get());
  }

  public static <VM extends BaseViewModel, VDB extends ViewDataBinding> void injectRealm(
      AppBaseActivity<VM, VDB> instance, Realm realm) {
    instance.realm = realm;
  }

  public static <VM extends BaseViewModel, VDB extends ViewDataBinding> void injectAppDeviceConfig(
      AppBaseActivity<VM, VDB> instance, AppDeviceConfig appDeviceConfig) {
    instance.appDeviceConfig = appDeviceConfig;
  }
}
