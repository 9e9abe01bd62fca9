/*
 * Fills the two injected fields of SplashActivity. injectMembers takes one value from each
 * provider and writes it straight into the package-visible field, the view model first and the
 * factory second. The static inject methods do the single assignments for callers that already
 * hold the values.
 */
package com.evsanor.tabletapp.ui.splash.presenter;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<SplashViewModel> viewModelProvider;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public SplashActivity_MembersInjector(Provider<SplashViewModel> viewModelProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.viewModelProvider = viewModelProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<SplashViewModel> viewModelProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new SplashActivity_MembersInjector(viewModelProvider, factoryProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // Writing the fields directly needs them to be non-private and in this package.
    injectViewModel(instance, viewModelProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectViewModel(SplashActivity instance, SplashViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectFactory(SplashActivity instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
