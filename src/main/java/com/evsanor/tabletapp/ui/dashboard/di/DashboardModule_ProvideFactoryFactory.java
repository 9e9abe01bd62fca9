/*
 * Supplies the ViewModelProvider.Factory for the dashboard by taking a DashboardViewModel from its
 * provider and passing it to DashboardModule.provideFactory. get() forwards to provideInstance,
 * which resolves the view model and calls proxyProvideFactory, where checkNotNull throws on a null
 * factory. Nothing is cached here, so each get() asks the provider for a view model again and
 * builds a fresh factory around it.
 */
package com.evsanor.tabletapp.ui.dashboard.di;

import android.arch.lifecycle.ViewModelProvider;

import com.evsanor.tabletapp.ui.dashboard.presenter.DashboardViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DashboardModule_ProvideFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final DashboardModule module;

  private final Provider<DashboardViewModel> viewModelProvider;

  public DashboardModule_ProvideFactoryFactory(DashboardModule module,
      Provider<DashboardViewModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    return provideInstance(module, viewModelProvider);
  }

  public static ViewModelProvider.Factory provideInstance(DashboardModule module,
      Provider<DashboardViewModel> viewModelProvider) {
    // The view model is resolved at call time, inside get(), not when this factory is created.
    return proxyProvideFactory(module, viewModelProvider.get());
  }

  public static DashboardModule_ProvideFactoryFactory create(DashboardModule module,
      Provider<DashboardViewModel> viewModelProvider) {
    return new DashboardModule_ProvideFactoryFactory(module, viewModelProvider);
  }

  public static ViewModelProvider.Factory proxyProvideFactory(DashboardModule instance,
      DashboardViewModel viewModel) {
    return Preconditions.checkNotNull(instance.provideFactory(viewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
