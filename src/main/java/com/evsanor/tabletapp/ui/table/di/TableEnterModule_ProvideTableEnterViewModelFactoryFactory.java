/*
 * Hands Dagger the ViewModelProvider.Factory for table entry. get resolves the TableEnterViewModel
 * provider and passes the result to the module, which wraps it in a BaseViewModelFactory.
 * Resolving that provider builds a view model, so each get call wraps a newly built view model. As
 * with the other providers, a null result from the module is rejected before it is returned.
 */
package com.evsanor.tabletapp.ui.table.di;

import android.arch.lifecycle.ViewModelProvider;

import com.evsanor.tabletapp.ui.table.presenter.TableEnterViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TableEnterModule_ProvideTableEnterViewModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final TableEnterModule module;

  private final Provider<TableEnterViewModel> viewModelProvider;

  public TableEnterModule_ProvideTableEnterViewModelFactoryFactory(TableEnterModule module,
      Provider<TableEnterViewModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    return provideInstance(module, viewModelProvider);
  }

  public static ViewModelProvider.Factory provideInstance(TableEnterModule module,
      Provider<TableEnterViewModel> viewModelProvider) {
    // The view model is created here, before the factory exists, not later when the factory is
    // asked for one.
    return proxyProvideTableEnterViewModelFactory(module, viewModelProvider.get());
  }

  public static TableEnterModule_ProvideTableEnterViewModelFactoryFactory create(
      TableEnterModule module, Provider<TableEnterViewModel> viewModelProvider) {
    return new TableEnterModule_ProvideTableEnterViewModelFactoryFactory(module, viewModelProvider);
  }

  public static ViewModelProvider.Factory proxyProvideTableEnterViewModelFactory(
      TableEnterModule instance, TableEnterViewModel bootViewModel) {
    // Throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideTableEnterViewModelFactory(bootViewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
