/*
 * Dagger factory for the module's provideSettingsViewModel binding: each get() pulls a Realm from
 * realmProvider and hands it to SettingsModule, and nothing is cached here, so every call
 * constructs a new SettingsViewModel. create, provideInstance and the proxy method offer the same
 * chain as static entry points for generated component code.
 */
package com.evsanor.tabletapp.ui.settings.di;

import com.evsanor.tabletapp.ui.settings.presenter.SettingsViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.Realm;

import javax.inject.Provider;

public final class SettingsModule_ProvideSettingsViewModelFactory implements Factory<SettingsViewModel> {
  private final SettingsModule module;

  private final Provider<Realm> realmProvider;

  public SettingsModule_ProvideSettingsViewModelFactory(SettingsModule module,
      Provider<Realm> realmProvider) {
    this.module = module;
    this.realmProvider = realmProvider;
  }

  @Override
  public SettingsViewModel get() {
    return provideInstance(module, realmProvider);
  }

  public static SettingsViewModel provideInstance(SettingsModule module,
      Provider<Realm> realmProvider) {
    return proxyProvideSettingsViewModel(module, realmProvider.get());
  }

  public static SettingsModule_ProvideSettingsViewModelFactory create(SettingsModule module,
      Provider<Realm> realmProvider) {
    return new SettingsModule_ProvideSettingsViewModelFactory(module, realmProvider);
  }

  public static SettingsViewModel proxyProvideSettingsViewModel(SettingsModule instance,
      Realm realm) {
    // A null from the module stops here with a NullPointerException instead of reaching an
    // injection target.
    return Preconditions.checkNotNull(instance.provideSettingsViewModel(realm), "Cannot return null from a non-@Nullable @Provides method");
  }
}
