/*
 * Produces the ViewModelProvider.Factory for the order screen. It first obtains an OrderViewModel
 * from its provider and then passes it to the module's factory method. Because get() asks the
 * provider each time, successive calls may yield factories that wrap different view model
 * instances.
 */
package com.evsanor.tabletapp.ui.order.di;

import android.arch.lifecycle.ViewModelProvider;

import com.evsanor.tabletapp.ui.order.presenter.OrderViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderModule_ProvideOrderViewModelProviderFactory implements Factory<ViewModelProvider.Factory> {
  private final OrderModule module;

  private final Provider<OrderViewModel> orderViewModelProvider;

  public OrderModule_ProvideOrderViewModelProviderFactory(OrderModule module,
      Provider<OrderViewModel> orderViewModelProvider) {
    this.module = module;
    this.orderViewModelProvider = orderViewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    return provideInstance(module, orderViewModelProvider);
  }

  public static ViewModelProvider.Factory provideInstance(OrderModule module,
      Provider<OrderViewModel> orderViewModelProvider) {
    // The view model is resolved before the module method runs, so any failure building it
    // surfaces from this call.
    return proxyProvideOrderViewModelProvider(module, orderViewModelProvider.get());
  }

  public static OrderModule_ProvideOrderViewModelProviderFactory create(OrderModule module,
      Provider<OrderViewModel> orderViewModelProvider) {
    return new OrderModule_ProvideOrderViewModelProviderFactory(module, orderViewModelProvider);
  }

  public static ViewModelProvider.Factory proxyProvideOrderViewModelProvider(OrderModule instance,
      OrderViewModel orderViewModel) {
    // A null factory from the module stops injection here with the given message.
    return Preconditions.checkNotNull(instance.provideOrderViewModelProvider(orderViewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
