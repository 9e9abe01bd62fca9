/*
 * Dagger module that builds the rounds view model from Realm and the device config, and wraps a
 * view model in a BaseViewModelFactory for ViewModelProviders.
 */
package com.evsanor.tabletapp.ui.round.di;

import android.arch.lifecycle.ViewModelProvider;

import com.evsanor.framework.base.BaseViewModelFactory;
import com.evsanor.tabletapp.base.AppDeviceConfig;
import com.evsanor.tabletapp.ui.round.presenter.RoundsViewModel;

import dagger.Module;
import dagger.Provides;

import io.realm.Realm;

@Module
public class RoundsModule {
    /**
     * There is no scope annotation, so each request builds a new view model.
     */
    @Provides
    RoundsViewModel provideRoundsViewModel(Realm realm, AppDeviceConfig appDeviceConfig) {
        return new RoundsViewModel(realm,appDeviceConfig);
    }

    @Provides
    ViewModelProvider.Factory provideRoundsViewModelFactory(RoundsViewModel roundsViewModel) {
        // The factory receives whichever view model instance Dagger passes in.
        return new BaseViewModelFactory<>(roundsViewModel);
    }

}
