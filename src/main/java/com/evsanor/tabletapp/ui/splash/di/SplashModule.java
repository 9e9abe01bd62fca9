/*
 * Dagger module that wires the splash screen. It builds the Retrofit-backed device API and passes
 * it, with the Realm and both config objects, into a new SplashViewModel. It then wraps that view
 * model in a factory for the activity's ViewModelProviders lookup.
 */
package com.evsanor.tabletapp.ui.splash.di;

import android.arch.lifecycle.ViewModelProvider;

import com.evsanor.framework.base.BaseViewModelFactory;
import com.evsanor.framework.config.BaseNetworkInitialConfig;
import com.evsanor.tabletapp.base.AppDeviceConfig;
import com.evsanor.tabletapp.ui.splash.data.DeviceApiService;
import com.evsanor.tabletapp.ui.splash.presenter.SplashViewModel;

import dagger.Module;
import dagger.Provides;

import io.realm.Realm;

import retrofit2.Retrofit;

@Module
public class SplashModule {
    @Provides
    SplashViewModel provideSplashViewModel(Realm realm, DeviceApiService deviceApiService, AppDeviceConfig appDeviceConfig, BaseNetworkInitialConfig baseNetworkInitialConfig) {
        return new SplashViewModel(realm, deviceApiService, appDeviceConfig, baseNetworkInitialConfig);
    }

    @Provides
    ViewModelProvider.Factory provideSplashViewModelProvider(SplashViewModel viewModel) {
        // The factory receives a view model that is already built instead of creating one itself.
        return new BaseViewModelFactory<>(viewModel);
    }

    @Provides
    DeviceApiService provideDeviceApiService(Retrofit retrofit) {
        return retrofit.create(DeviceApiService.class);
    }
}
