/*
 * Hands TableEnterViewModel to Dagger. It holds the module plus four providers, one for each
 * constructor input. get passes them to provideInstance, which resolves every provider and then
 * calls proxyProvideTableEnterViewModel. That method asks the module to build the view model and
 * rejects a null result. Nothing is cached here, so repeated get calls give separate view model
 * instances.
 */
package com.evsanor.tabletapp.ui.table.di;

import com.evsanor.framework.config.BaseNetworkInitialConfig;
import com.evsanor.tabletapp.base.AppDeviceConfig;
import com.evsanor.tabletapp.ui.table.data.TableApiService;
import com.evsanor.tabletapp.ui.table.presenter.TableEnterViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.Realm;

import javax.inject.Provider;

public final class TableEnterModule_ProvideTableEnterViewModelFactory implements Factory<TableEnterViewModel> {
  private final TableEnterModule module;

  private final Provider<Realm> realmProvider;

  private final Provider<TableApiService> apiServiceProvider;

  private final Provider<AppDeviceConfig> appDeviceConfigProvider;

  private final Provider<BaseNetworkInitialConfig> baseNetworkInitialConfigProvider;

  /**
   * Stores the providers without calling them, so no dependency is created until get runs.
   */
  public TableEnterModule_ProvideTableEnterViewModelFactory(TableEnterModule module,
      Provider<Realm> realmProvider, Provider<TableApiService> apiServiceProvider,
      Provider<AppDeviceConfig> appDeviceConfigProvider,
      Provider<BaseNetworkInitialConfig> baseNetworkInitialConfigProvider) {
    this.module = module;
    this.realmProvider = realmProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.appDeviceConfigProvider = appDeviceConfigProvider;
    this.baseNetworkInitialConfigProvider = baseNetworkInitialConfigProvider;
  }

  @Override
  public TableEnterViewModel get() {
    return provideInstance(module, realmProvider, apiServiceProvider, appDeviceConfigProvider, baseNetworkInitialConfigProvider);
  }

  public static TableEnterViewModel provideInstance(TableEnterModule module,
      Provider<Realm> realmProvider, Provider<TableApiService> apiServiceProvider,
      Provider<AppDeviceConfig> appDeviceConfigProvider,
      Provider<BaseNetworkInitialConfig> baseNetworkInitialConfigProvider) {
    // The four providers are resolved in argument order on every call: Realm, then the API
    // service, then the two configs. That means each get may pull a fresh Realm and service,
    // depending on how those providers are bound.
    return proxyProvideTableEnterViewModel(module, realmProvider.get(), apiServiceProvider.get(), appDeviceConfigProvider.get(), baseNetworkInitialConfigProvider.get());
  }

  public static TableEnterModule_ProvideTableEnterViewModelFactory create(TableEnterModule module,
      Provider<Realm> realmProvider, Provider<TableApiService> apiServiceProvider,
      Provider<AppDeviceConfig> appDeviceConfigProvider,
      Provider<BaseNetworkInitialConfig> baseNetworkInitialConfigProvider) {
    return new TableEnterModule_ProvideTableEnterViewModelFactory(module, realmProvider, apiServiceProvider, appDeviceConfigProvider, baseNetworkInitialConfigProvider);
  }

  public static TableEnterViewModel proxyProvideTableEnterViewModel(TableEnterModule instance,
      Realm realm, TableApiService tableApiService, AppDeviceConfig appDeviceConfig,
      BaseNetworkInitialConfig baseNetworkInitialConfig) {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // method returns null, because the provider method is not marked @Nullable.
    return Preconditions.checkNotNull(instance.provideTableEnterViewModel(realm, tableApiService, appDeviceConfig, baseNetworkInitialConfig), "Cannot return null from a non-@Nullable @Provides method");
  }
}
