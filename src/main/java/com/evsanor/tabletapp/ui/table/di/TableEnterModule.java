/*
 * Builds the table-entry screen's objects for Dagger: a TableApiService made from the shared
 * Retrofit instance, a TableEnterViewModel built from Realm, that service and two config objects,
 * and a ViewModelProvider.Factory holding that view model. None of the provider methods has a
 * scope annotation, so Dagger calls them again for each request and each call returns a new
 * object.
 */
package com.evsanor.tabletapp.ui.table.di;

import android.arch.lifecycle.ViewModelProvider;

import com.evsanor.framework.base.BaseViewModelFactory;
import com.evsanor.framework.config.BaseNetworkInitialConfig;
import com.evsanor.tabletapp.base.AppDeviceConfig;
import com.evsanor.tabletapp.ui.table.data.TableApiService;
import com.evsanor.tabletapp.ui.table.presenter.TableEnterViewModel;

import dagger.Module;
import dagger.Provides;

import io.realm.Realm;

import retrofit2.Retrofit;

@Module
public class TableEnterModule {

    @Provides
    TableApiService provideTableApiService(Retrofit retrofit) {
        // Retrofit.create returns a dynamic proxy that turns each annotated interface method into
        // an HTTP call.
        return retrofit.create(TableApiService.class);
    }

    @Provides
    TableEnterViewModel provideTableEnterViewModel(
            Realm realm,
            TableApiService tableApiService,
            AppDeviceConfig appDeviceConfig,
            BaseNetworkInitialConfig baseNetworkInitialConfig
    ) {
        return new TableEnterViewModel(realm, tableApiService, appDeviceConfig, baseNetworkInitialConfig);
    }

    @Provides
    ViewModelProvider.Factory provideTableEnterViewModelFactory(TableEnterViewModel tableEnterViewModel) {
        // The factory receives a view model that has already been built, rather than the means to
        // build one.
        return new BaseViewModelFactory<>(tableEnterViewModel);
    }
}
