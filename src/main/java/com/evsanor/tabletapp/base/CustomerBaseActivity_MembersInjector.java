/*
 * Fills CustomerBaseActivity's injected fields from Dagger providers. realm and appDeviceConfig
 * are declared on AppBaseActivity, so injectMembers writes them through that class's static inject
 * methods. Each call fetches a value from each provider.
 */
package com.evsanor.tabletapp.base;

import android.databinding.ViewDataBinding;

import com.evsanor.framework.base.BaseViewModel;

import dagger.MembersInjector;

import io.realm.Realm;

import javax.inject.Provider;

public final class CustomerBaseActivity_MembersInjector<VM extends BaseViewModel, VDB extends ViewDataBinding> implements MembersInjector<CustomerBaseActivity<VM, VDB>> {
  private final Provider<Realm> realmProvider;

  private final Provider<AppDeviceConfig> appDeviceConfigProvider;

  public CustomerBaseActivity_MembersInjector(Provider<Realm> realmProvider,
      Provider<AppDeviceConfig> appDeviceConfigProvider) {
    this.realmProvider = realmProvider;
    this.appDeviceConfigProvider = appDeviceConfigProvider;
  }

  /**
   * A factory with the same effect as the constructor. The type parameters only pass through.
   */
  public static <VM extends BaseViewModel, VDB extends ViewDataBinding> MembersInjector<CustomerBaseActivity<VM, VDB>> create(
      Provider<Realm> realmProvider, Provider<AppDeviceConfig> appDeviceConfigProvider) {
    return new CustomerBaseActivity_MembersInjector<VM, VDB>(realmProvider, appDeviceConfigProvider);
  }

  @Override
  public void injectMembers(CustomerBaseActivity<VM, VDB> instance) {
    // If AppBaseActivity gains an injected field, this method needs a matching call, or the field
    // stays null.
    AppBaseActivity_MembersInjector.injectRealm(instance, realmProvider.get());
    AppBaseActivity_MembersInjector.injectAppDeviceConfig(instance, appDeviceConfigProvider.get());
  }
}
