/*
 * Supplies OrderApi to Dagger by delegating to the module's provider method. A Retrofit instance
 * is pulled from its provider on every get() call. The static helpers let callers build without
 * holding a factory object. A null result from the module fails at once with the given message.
 */
package com.evsanor.tabletapp.ui.order.di;

import com.evsanor.tabletapp.ui.order.data.OrderApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class OrderModule_ProvideOrderApiFactory implements Factory<OrderApi> {
  private final OrderModule module;

  private final Provider<Retrofit> retrofitProvider;

  public OrderModule_ProvideOrderApiFactory(OrderModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OrderApi get() {
    // Nothing is cached here, so each get() calls retrofit.create again and may return a new
    // proxy.
    return provideInstance(module, retrofitProvider);
  }

  public static OrderApi provideInstance(OrderModule module, Provider<Retrofit> retrofitProvider) {
    return proxyProvideOrderApi(module, retrofitProvider.get());
  }

  public static OrderModule_ProvideOrderApiFactory create(OrderModule module, Provider<Retrofit> retrofitProvider) {
    return new OrderModule_ProvideOrderApiFactory(module, retrofitProvider);
  }

  /**
   * The null check turns a null API from the module into an immediate failure instead of a later
   * one at the call site.
   */
  public static OrderApi proxyProvideOrderApi(OrderModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideOrderApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
