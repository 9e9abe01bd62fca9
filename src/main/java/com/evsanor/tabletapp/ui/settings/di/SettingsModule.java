/*
 * Dagger module for the settings screen: it builds a SettingsViewModel around the supplied Realm,
 * then wraps that view model in a BaseViewModelFactory, which SettingsActivity receives as its
 * ViewModelProvider.Factory.
 */
package com.evsanor.tabletapp.ui.settings.di;

import android.arch.lifecycle.ViewModelProvider;

import com.evsanor.framework.base.BaseViewModelFactory;
import com.evsanor.tabletapp.ui.settings.presenter.SettingsViewModel;

import dagger.Module;
import dagger.Provides;

import io.realm.Realm;

@Module
public class SettingsModule {

    @Provides
    SettingsViewModel provideSettingsViewModel(Realm realm) {
        return new SettingsViewModel(realm);
    }

    @Provides
    ViewModelProvider.Factory provideFactory(SettingsViewModel viewModel) {
        return new BaseViewModelFactory<>(viewModel);
    }
}
