/*
 * Builds the bill API client for Dagger by passing the Retrofit instance from its provider into
 * the module method. get, provideInstance and proxyProvideBillApiService form one chain, so each
 * call asks the provider for Retrofit again and gets a new client from the module.
 */
package com.evsanor.tabletapp.ui.bill.di;

import com.evsanor.tabletapp.ui.bill.data.BillApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BillModule_ProvideBillApiServiceFactory implements Factory<BillApiService> {
  private final BillModule module;

  private final Provider<Retrofit> retrofitProvider;

  public BillModule_ProvideBillApiServiceFactory(BillModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BillApiService get() {
    return provideInstance(module, retrofitProvider);
  }

  /**
   * Resolves Retrofit at call time, not when the factory is built.
   */
  public static BillApiService provideInstance(BillModule module,
      Provider<Retrofit> retrofitProvider) {
    return proxyProvideBillApiService(module, retrofitProvider.get());
  }

  public static BillModule_ProvideBillApiServiceFactory create(BillModule module,
      Provider<Retrofit> retrofitProvider) {
    return new BillModule_ProvideBillApiServiceFactory(module, retrofitProvider);
  }

  /**
   * A null result from the module method fails here with the given message instead of reaching
   * injection sites.
   */
  public static BillApiService proxyProvideBillApiService(BillModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideBillApiService(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
