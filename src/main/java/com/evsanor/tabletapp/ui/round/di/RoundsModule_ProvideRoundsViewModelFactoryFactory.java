/*
 * Supplies ViewModelProvider.Factory for Dagger by calling
 * RoundsModule.provideRoundsViewModelFactory with a view model taken from its provider. The static
 * create and provideInstance methods let the factory be built and used without an instance.
 */
package com.evsanor.tabletapp.ui.round.di;

import android.arch.lifecycle.ViewModelProvider;

import com.evsanor.tabletapp.ui.round.presenter.RoundsViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoundsModule_ProvideRoundsViewModelFactoryFactory
    implements Factory<ViewModelProvider.Factory> {
  private final RoundsModule module;

  private final Provider<RoundsViewModel> viewModelProvider;

  public RoundsModule_ProvideRoundsViewModelFactoryFactory(
      RoundsModule module, Provider<RoundsViewModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    return provideInstance(module, viewModelProvider);
  }

  public static ViewModelProvider.Factory provideInstance(
      RoundsModule module, Provider<RoundsViewModel> viewModelProvider) {
    // The view model provider is asked on every call, so each factory wraps the view model that
    // the provider returns at that moment.
    return proxyProvideRoundsViewModelFactory(module, viewModelProvider.get());
  }

  public static RoundsModule_ProvideRoundsViewModelFactoryFactory create(
      RoundsModule module, Provider<RoundsViewModel> viewModelProvider) {
    return new RoundsModule_ProvideRoundsViewModelFactoryFactory(module, viewModelProvider);
  }

  public static ViewModelProvider.Factory proxyProvideRoundsViewModelFactory(
      RoundsModule instance, RoundsViewModel roundsViewModel) {
    // Null from the module method leads to an exception with this message.
    return Preconditions.checkNotNull(
        instance.provideRoundsViewModelFactory(roundsViewModel),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
