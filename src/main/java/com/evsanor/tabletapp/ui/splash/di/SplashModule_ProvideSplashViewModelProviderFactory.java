/*
 * Supplies the ViewModelProvider.Factory for the splash screen: get() first obtains a
 * SplashViewModel through its provider, then asks SplashModule to wrap it, and rejects null. The
 * view model provider is queried inside each get(), so each returned factory wraps the view model
 * produced for that call.
 */
package com.evsanor.tabletapp.ui.splash.di;

import android.arch.lifecycle.ViewModelProvider;

import com.evsanor.tabletapp.ui.splash.presenter.SplashViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SplashModule_ProvideSplashViewModelProviderFactory implements Factory<ViewModelProvider.Factory> {
  private final SplashModule module;

  private final Provider<SplashViewModel> splashViewModelProvider;

  public SplashModule_ProvideSplashViewModelProviderFactory(SplashModule module,
      Provider<SplashViewModel> splashViewModelProvider) {
    this.module = module;
    this.splashViewModelProvider = splashViewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    return provideInstance(module, splashViewModelProvider);
  }

  public static ViewModelProvider.Factory provideInstance(SplashModule module,
      Provider<SplashViewModel> splashViewModelProvider) {
    // The view model must exist before the factory is made, because the module wraps an existing
    // instance.
    return proxyProvideSplashViewModelProvider(module, splashViewModelProvider.get());
  }

  public static SplashModule_ProvideSplashViewModelProviderFactory create(SplashModule module,
      Provider<SplashViewModel> splashViewModelProvider) {
    return new SplashModule_ProvideSplashViewModelProviderFactory(module, splashViewModelProvider);
  }

  public static ViewModelProvider.Factory proxyProvideSplashViewModelProvider(SplashModule instance,
      SplashViewModel viewModel) {
    // A null from the module is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideSplashViewModelProvider(viewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
