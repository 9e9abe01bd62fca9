/*
 * Hands TableApiService to Dagger. get calls provideInstance, which takes a Retrofit from its
 * provider and passes it to proxyProvideTableApiService. That method calls the module's provider
 * method and throws a NullPointerException with the given message if it returns null. create is
 * the static entry point that pairs a module with its Retrofit provider.
 */
package com.evsanor.tabletapp.ui.table.di;

import com.evsanor.tabletapp.ui.table.data.TableApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class TableEnterModule_ProvideTableApiServiceFactory implements Factory<TableApiService> {
  private final TableEnterModule module;

  private final Provider<Retrofit> retrofitProvider;

  public TableEnterModule_ProvideTableApiServiceFactory(TableEnterModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TableApiService get() {
    return provideInstance(module, retrofitProvider);
  }

  public static TableApiService provideInstance(TableEnterModule module,
      Provider<Retrofit> retrofitProvider) {
    // The Retrofit provider is asked again on every get, and nothing is cached here, so each call
    // makes a fresh service proxy.
    return proxyProvideTableApiService(module, retrofitProvider.get());
  }

  public static TableEnterModule_ProvideTableApiServiceFactory create(TableEnterModule module,
      Provider<Retrofit> retrofitProvider) {
    return new TableEnterModule_ProvideTableApiServiceFactory(module, retrofitProvider);
  }

  public static TableApiService proxyProvideTableApiService(TableEnterModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideTableApiService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
