/*
 * Supplies SplashViewModel instances: get() resolves the Realm, the device API service,
 * AppDeviceConfig and BaseNetworkInitialConfig from four providers, hands them to
 * SplashModule.provideSplashViewModel and refuses a null result. No instance is cached, so each
 * get() yields a fresh view model. create() and the constructor only store the module and the
 * providers, and the static methods run the same steps without a factory object.
 */
package com.evsanor.tabletapp.ui.splash.di;

import com.evsanor.framework.config.BaseNetworkInitialConfig;
import com.evsanor.tabletapp.base.AppDeviceConfig;
import com.evsanor.tabletapp.ui.splash.data.DeviceApiService;
import com.evsanor.tabletapp.ui.splash.presenter.SplashViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.Realm;

import javax.inject.Provider;

public final class SplashModule_ProvideSplashViewModelFactory implements Factory<SplashViewModel> {
  private final SplashModule module;

  /**
   * Each provider stays unresolved until get(), so the dependencies are built only when a view
   * model is requested.
   */
  private final Provider<Realm> realmProvider;

  private final Provider<DeviceApiService> deviceApiServiceProvider;

  private final Provider<AppDeviceConfig> appDeviceConfigProvider;

  private final Provider<BaseNetworkInitialConfig> baseNetworkInitialConfigProvider;

  public SplashModule_ProvideSplashViewModelFactory(SplashModule module,
      Provider<Realm> realmProvider, Provider<DeviceApiService> deviceApiServiceProvider,
      Provider<AppDeviceConfig> appDeviceConfigProvider,
      Provider<BaseNetworkInitialConfig> baseNetworkInitialConfigProvider) {
    this.module = module;
    this.realmProvider = realmProvider;
    this.deviceApiServiceProvider = deviceApiServiceProvider;
    this.appDeviceConfigProvider = appDeviceConfigProvider;
    this.baseNetworkInitialConfigProvider = baseNetworkInitialConfigProvider;
  }

  @Override
  public SplashViewModel get() {
    return provideInstance(module, realmProvider, deviceApiServiceProvider, appDeviceConfigProvider, baseNetworkInitialConfigProvider);
  }

  public static SplashViewModel provideInstance(SplashModule module,
      Provider<Realm> realmProvider, Provider<DeviceApiService> deviceApiServiceProvider,
      Provider<AppDeviceConfig> appDeviceConfigProvider,
      Provider<BaseNetworkInitialConfig> baseNetworkInitialConfigProvider) {
    // Java evaluates the arguments left to right, so the Realm is obtained first and the network
    // config last. A failure in any provider stops the call before the module is reached.
    return proxyProvideSplashViewModel(module, realmProvider.get(), deviceApiServiceProvider.get(), appDeviceConfigProvider.get(), baseNetworkInitialConfigProvider.get());
  }

  public static SplashModule_ProvideSplashViewModelFactory create(SplashModule module,
      Provider<Realm> realmProvider, Provider<DeviceApiService> deviceApiServiceProvider,
      Provider<AppDeviceConfig> appDeviceConfigProvider,
      Provider<BaseNetworkInitialConfig> baseNetworkInitialConfigProvider) {
    return new SplashModule_ProvideSplashViewModelFactory(module, realmProvider, deviceApiServiceProvider, appDeviceConfigProvider, baseNetworkInitialConfigProvider);
  }

  public static SplashViewModel proxyProvideSplashViewModel(SplashModule instance, Realm realm,
      DeviceApiService deviceApiService, AppDeviceConfig appDeviceConfig,
      BaseNetworkInitialConfig baseNetworkInitialConfig) {
    // A null view model from the module becomes a NullPointerException that carries this message.
    return Preconditions.checkNotNull(instance.provideSplashViewModel(realm, deviceApiService, appDeviceConfig, baseNetworkInitialConfig), "Cannot return null from a non-@Nullable @Provides method");
  }
}
