/*
 * Wires the order screen for Dagger. Retrofit builds the API proxy, and that proxy, together with
 * Realm, device config and the database utilities, feeds one OrderViewModel. That view model is
 * then wrapped in a ViewModelProvider factory that the screen's view model lookup can use.
 */
package com.evsanor.tabletapp.ui.order.di;

import android.arch.lifecycle.ViewModelProvider;

import com.evsanor.framework.base.BaseViewModelFactory;
import com.evsanor.tabletapp.base.AppDeviceConfig;
import com.evsanor.tabletapp.db.RealmDBUtils;
import com.evsanor.tabletapp.ui.order.data.OrderApi;
import com.evsanor.tabletapp.ui.order.presenter.OrderViewModel;

import dagger.Provides;

import io.realm.Realm;

import retrofit2.Retrofit;

@dagger.Module
public class OrderModule {

    @Provides
    OrderApi provideOrderApi(Retrofit retrofit) {
        return retrofit.create(OrderApi.class);
    }

    /**
     * This method has no scope annotation, so Dagger runs it again for each injection and builds a
     * fresh view model.
     */
    @Provides
    OrderViewModel provideOrderViewModel(Realm realm,
                                         OrderApi orderApi,
                                         AppDeviceConfig appDeviceConfig,
                                         RealmDBUtils realmDBUtils
    ) {
        return new OrderViewModel(realm, orderApi, appDeviceConfig, realmDBUtils);
    }

    /**
     * The factory receives an already built view model instead of creating one itself.
     */
    @Provides
    ViewModelProvider.Factory provideOrderViewModelProvider(OrderViewModel orderViewModel) {
        return new BaseViewModelFactory<>(orderViewModel);
    }

}
