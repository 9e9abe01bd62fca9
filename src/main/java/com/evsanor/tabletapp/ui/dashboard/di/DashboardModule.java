/*
 * Dagger module for the dashboard screen: Retrofit builds the DashboardApi, which goes with Realm
 * and AppDeviceConfig into a new DashboardViewModel, and that view model is wrapped in a
 * BaseViewModelFactory for ViewModelProvider.
 */
package com.evsanor.tabletapp.ui.dashboard.di;

import android.arch.lifecycle.ViewModelProvider;

import com.evsanor.framework.base.BaseViewModelFactory;
import com.evsanor.tabletapp.base.AppDeviceConfig;
import com.evsanor.tabletapp.ui.dashboard.data.DashboardApi;
import com.evsanor.tabletapp.ui.dashboard.presenter.DashboardViewModel;

import dagger.Module;
import dagger.Provides;

import io.realm.Realm;

import retrofit2.Retrofit;

@Module
public class DashboardModule {

    @Provides
    DashboardApi provideDashboardApi(Retrofit retrofit) {
        // retrofit.create runs on each provision, producing a new API proxy every time.
        return retrofit.create(DashboardApi.class);
    }

    @Provides
    DashboardViewModel provideDashboardViewModel(Realm realm, DashboardApi dashboardApi, AppDeviceConfig appDeviceConfig) {
        return new DashboardViewModel(realm, dashboardApi, appDeviceConfig);
    }

    @Provides
    ViewModelProvider.Factory provideFactory(DashboardViewModel dashboardViewModel) {
        return new BaseViewModelFactory<>(dashboardViewModel);
    }

}
