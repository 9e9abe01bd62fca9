/*
 * Dagger Factory that produces a LoginViewModel through LoginModule.provideLoginViewModel. The
 * constructor and create only store the module and one Provider per dependency. Nothing is
 * resolved until get runs, and each get asks every provider again and builds a new view model. The
 * static provideInstance and proxyProvideLoginViewModel split the work into two steps, so callers
 * can start either from providers or from values they already hold.
 */
package com.evsanor.tabletapp.ui.login.di;

import com.evsanor.tabletapp.base.AppDeviceConfig;
import com.evsanor.tabletapp.ui.login.data.LoginApiService;
import com.evsanor.tabletapp.ui.login.presenter.LoginViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.Realm;

import javax.inject.Provider;

public final class LoginModule_ProvideLoginViewModelFactory implements Factory<LoginViewModel> {
  private final LoginModule module;

  private final Provider<Realm> realmProvider;

  private final Provider<LoginApiService> loginApiServiceProvider;

  private final Provider<AppDeviceConfig> appDeviceConfigProvider;

  public LoginModule_ProvideLoginViewModelFactory(LoginModule module, Provider<Realm> realmProvider,
      Provider<LoginApiService> loginApiServiceProvider,
      Provider<AppDeviceConfig> appDeviceConfigProvider) {
    this.module = module;
    this.realmProvider = realmProvider;
    this.loginApiServiceProvider = loginApiServiceProvider;
    this.appDeviceConfigProvider = appDeviceConfigProvider;
  }

  @Override
  public LoginViewModel get() {
    // Delegates to the static path so the instance and static entry points share one build route.
    return provideInstance(module, realmProvider, loginApiServiceProvider, appDeviceConfigProvider);
  }

  public static LoginViewModel provideInstance(LoginModule module, Provider<Realm> realmProvider,
      Provider<LoginApiService> loginApiServiceProvider,
      Provider<AppDeviceConfig> appDeviceConfigProvider) {
    // The providers are resolved in argument order, Realm first, then the service, then the
    // config, before the module method runs.
    return proxyProvideLoginViewModel(module, realmProvider.get(), loginApiServiceProvider.get(), appDeviceConfigProvider.get());
  }

  public static LoginModule_ProvideLoginViewModelFactory create(LoginModule module,
      Provider<Realm> realmProvider, Provider<LoginApiService> loginApiServiceProvider,
      Provider<AppDeviceConfig> appDeviceConfigProvider) {
    // Only wires the factory; no dependency is touched until get is called.
    return new LoginModule_ProvideLoginViewModelFactory(module, realmProvider, loginApiServiceProvider, appDeviceConfigProvider);
  }

  public static LoginViewModel proxyProvideLoginViewModel(LoginModule instance,
      Realm realm, LoginApiService apiService,
      AppDeviceConfig appDeviceConfig) {
    // If the module method returns null, checkNotNull throws a NullPointerException with this
    // message, so the null never reaches the injection site.
    return Preconditions.checkNotNull(instance.provideLoginViewModel(realm, apiService, appDeviceConfig), "Cannot return null from a non-@Nullable @Provides method");
  }
}
