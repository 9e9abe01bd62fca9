/*
 * Dagger factory for the module's provideFactory binding: get() asks viewModelProvider for a
 * SettingsViewModel on every call and passes it to SettingsModule.provideFactory, so each returned
 * factory wraps whatever view model that call produced. The static create, provideInstance and
 * proxy methods expose the same chain so generated component code can use it without going through
 * get().
 */
package com.evsanor.tabletapp.ui.settings.di;

import android.arch.lifecycle.ViewModelProvider;

import com.evsanor.tabletapp.ui.settings.presenter.SettingsViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingsModule_ProvideFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final SettingsModule module;

  private final Provider<SettingsViewModel> viewModelProvider;

  public SettingsModule_ProvideFactoryFactory(SettingsModule module,
      Provider<SettingsViewModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    return provideInstance(module, viewModelProvider);
  }

  public static ViewModelProvider.Factory provideInstance(SettingsModule module,
      Provider<SettingsViewModel> viewModelProvider) {
    // The view model is fetched here, inside each call, rather than once in the constructor.
    return proxyProvideFactory(module, viewModelProvider.get());
  }

  public static SettingsModule_ProvideFactoryFactory create(SettingsModule module,
      Provider<SettingsViewModel> viewModelProvider) {
    return new SettingsModule_ProvideFactoryFactory(module, viewModelProvider);
  }

  public static ViewModelProvider.Factory proxyProvideFactory(SettingsModule instance,
      SettingsViewModel viewModel) {
    // A null from provideFactory fails here with a NullPointerException carrying this message,
    // because the binding is not marked @Nullable.
    return Preconditions.checkNotNull(instance.provideFactory(viewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
