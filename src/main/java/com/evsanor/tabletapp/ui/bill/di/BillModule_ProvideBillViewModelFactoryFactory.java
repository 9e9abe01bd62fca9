/*
 * Builds the view model factory for Dagger from a view model provider. get passes the provider's
 * current view model to the module's factory method through provideInstance, and
 * proxyProvideBillViewModelFactory rejects a null result. Since the module builds a new view model
 * on each call, every get here wraps a different view model instance.
 */
package com.evsanor.tabletapp.ui.bill.di;

import android.arch.lifecycle.ViewModelProvider;

import com.evsanor.tabletapp.ui.bill.presenter.BillViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BillModule_ProvideBillViewModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final BillModule module;

  private final Provider<BillViewModel> viewModelProvider;

  public BillModule_ProvideBillViewModelFactoryFactory(BillModule module,
      Provider<BillViewModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    return provideInstance(module, viewModelProvider);
  }

  public static ViewModelProvider.Factory provideInstance(BillModule module,
      Provider<BillViewModel> viewModelProvider) {
    // The view model is obtained only when a factory is requested.
    return proxyProvideBillViewModelFactory(module, viewModelProvider.get());
  }

  public static BillModule_ProvideBillViewModelFactoryFactory create(BillModule module,
      Provider<BillViewModel> viewModelProvider) {
    return new BillModule_ProvideBillViewModelFactoryFactory(module, viewModelProvider);
  }

  /**
   * Throws with the given message if the module method returns null.
   */
  public static ViewModelProvider.Factory proxyProvideBillViewModelFactory(BillModule instance,
      BillViewModel billViewModel) {
    return Preconditions.checkNotNull(
        instance.provideBillViewModelFactory(billViewModel),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
