/*
 * Tells Dagger how to build the bill screen's objects: the API client comes from the shared
 * Retrofit, the view model from Realm, that client and the device config, and a view model factory
 * wraps that view model.
 */
package com.evsanor.tabletapp.ui.bill.di;

import android.arch.lifecycle.ViewModelProvider;

import com.evsanor.framework.base.BaseViewModelFactory;
import com.evsanor.tabletapp.base.AppDeviceConfig;
import com.evsanor.tabletapp.ui.bill.data.BillApiService;
import com.evsanor.tabletapp.ui.bill.presenter.BillViewModel;

import dagger.Module;
import dagger.Provides;

import io.realm.Realm;

import retrofit2.Retrofit;

@Module
public class BillModule {

  @Provides
  BillApiService provideBillApiService(Retrofit retrofit) {
    return retrofit.create(BillApiService.class);
  }

  /**
   * A new view model is built each time this provider is called; nothing here scopes or reuses it.
   */
  @Provides
  BillViewModel provideBillViewModel(Realm realm,
      BillApiService billApiService, AppDeviceConfig appDeviceConfig) {
    return new BillViewModel(realm, billApiService, appDeviceConfig);
  }

  /**
   * The factory holds the single view model passed in, which is what the activity later asks it
   * for.
   */
  @Provides
  ViewModelProvider.Factory provideBillViewModelFactory(BillViewModel billViewModel) {
    return new BaseViewModelFactory<>(billViewModel);
  }
}
