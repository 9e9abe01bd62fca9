/*
 * Dagger MembersInjector that fills the injectable fields of LoginActivity. It holds four
 * providers. injectMembers resolves them in a fixed order: the Realm and AppDeviceConfig fields
 * declared on the base activity first, then the activity's own view model and factory fields. The
 * static inject methods only assign a field, which lets other injectors reuse them.
 */
package com.evsanor.tabletapp.ui.login.presenter;

import android.arch.lifecycle.ViewModelProvider;

import com.evsanor.tabletapp.base.AppBaseActivity_MembersInjector;
import com.evsanor.tabletapp.base.AppDeviceConfig;

import dagger.MembersInjector;

import io.realm.Realm;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<Realm> realmProvider;

  private final Provider<AppDeviceConfig> appDeviceConfigProvider;

  private final Provider<LoginViewModel> viewModelProvider;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public LoginActivity_MembersInjector(Provider<Realm> realmProvider,
      Provider<AppDeviceConfig> appDeviceConfigProvider,
      Provider<LoginViewModel> viewModelProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.realmProvider = realmProvider;
    this.appDeviceConfigProvider = appDeviceConfigProvider;
    this.viewModelProvider = viewModelProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<LoginActivity> create(Provider<Realm> realmProvider,
      Provider<AppDeviceConfig> appDeviceConfigProvider,
      Provider<LoginViewModel> viewModelProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new LoginActivity_MembersInjector(realmProvider, appDeviceConfigProvider, viewModelProvider, factoryProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // The base-class fields are set through AppBaseActivity_MembersInjector, so they are filled
    // before the subclass fields.
    AppBaseActivity_MembersInjector.injectRealm(instance, realmProvider.get());
    AppBaseActivity_MembersInjector.injectAppDeviceConfig(instance, appDeviceConfigProvider.get());
    // The view model set here is later overwritten when provideViewModel assigns the instance that
    // ViewModelProviders returns.
    injectViewModel(instance, viewModelProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectViewModel(LoginActivity instance, LoginViewModel viewModel) {
    // A direct field write, which works because viewModel and factory are package-private in
    // LoginActivity.
    instance.viewModel = viewModel;
  }

  public static void injectFactory(LoginActivity instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
