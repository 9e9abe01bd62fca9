/*
 * Supplies a RoundsViewModel for Dagger by calling RoundsModule.provideRoundsViewModel. get goes
 * through provideInstance, which asks both providers for fresh values on every call. The proxy
 * method then rejects a null result with the message shown. create builds the factory from the
 * module and the two providers.
 */
package com.evsanor.tabletapp.ui.round.di;

import com.evsanor.tabletapp.base.AppDeviceConfig;
import com.evsanor.tabletapp.ui.round.presenter.RoundsViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.Realm;

import javax.inject.Provider;

public final class RoundsModule_ProvideRoundsViewModelFactory implements Factory<RoundsViewModel> {
  private final RoundsModule module;

  private final Provider<Realm> realmProvider;

  private final Provider<AppDeviceConfig> appDeviceConfigProvider;

  public RoundsModule_ProvideRoundsViewModelFactory(
      RoundsModule module,
      Provider<Realm> realmProvider,
      Provider<AppDeviceConfig> appDeviceConfigProvider) {
    this.module = module;
    this.realmProvider = realmProvider;
    this.appDeviceConfigProvider = appDeviceConfigProvider;
  }

  @Override
  public RoundsViewModel get() {
    // Each get builds a new view model.
    return provideInstance(module, realmProvider, appDeviceConfigProvider);
  }

  public static RoundsViewModel provideInstance(
      RoundsModule module,
      Provider<Realm> realmProvider,
      Provider<AppDeviceConfig> appDeviceConfigProvider) {
    // The providers are resolved at call time, not when the factory is built.
    return proxyProvideRoundsViewModel(
        module, realmProvider.get(), appDeviceConfigProvider.get());
  }

  public static RoundsModule_ProvideRoundsViewModelFactory create(
      RoundsModule module,
      Provider<Realm> realmProvider,
      Provider<AppDeviceConfig> appDeviceConfigProvider) {
    return new RoundsModule_ProvideRoundsViewModelFactory(
        module, realmProvider, appDeviceConfigProvider);
  }

  public static RoundsViewModel proxyProvideRoundsViewModel(
      RoundsModule instance, Realm realm, AppDeviceConfig appDeviceConfig) {
    // A null returned by the module method causes an exception with this message instead of being
    // passed on.
    return Preconditions.checkNotNull(
        instance.provideRoundsViewModel(realm, appDeviceConfig),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
