/*
 * Dagger module for the login screen. Retrofit builds the LoginApiService, that service together
 * with Realm and AppDeviceConfig builds a LoginViewModel, and that view model is handed to a
 * ViewModelProvider.Factory.
 */
package com.evsanor.tabletapp.ui.login.di;

import android.arch.lifecycle.ViewModelProvider;

import com.evsanor.framework.base.BaseViewModelFactory;
import com.evsanor.tabletapp.base.AppDeviceConfig;
import com.evsanor.tabletapp.ui.login.data.LoginApiService;
import com.evsanor.tabletapp.ui.login.presenter.LoginViewModel;

import dagger.Module;
import dagger.Provides;

import io.realm.Realm;

import retrofit2.Retrofit;

@Module
public class LoginModule {

    @Provides
    LoginApiService provideLoginApiService(Retrofit retrofit) {
        return retrofit.create(LoginApiService.class);
    }

    @Provides
    LoginViewModel provideLoginViewModel(Realm realm, LoginApiService apiService, AppDeviceConfig appDeviceConfig) {
        return new LoginViewModel(realm, apiService, appDeviceConfig);
    }

    /**
     * The factory receives an already constructed view model. These provider methods carry no
     * scope annotation, so Dagger calls provideLoginViewModel again for this request.
     */
    @Provides
    ViewModelProvider.Factory provideLoginViewModelProvider(LoginViewModel viewModel) {
        return new BaseViewModelFactory<>(viewModel);
    }
}
