/*
 * Dagger members injector that fills the realmDBUtils field of an already constructed
 * RoundsViewModel: create wraps a provider, and injectMembers pulls a value from it and hands it
 * to the static setter.
 */
package com.evsanor.tabletapp.ui.round.presenter;

import com.evsanor.tabletapp.db.RealmDBUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RoundsViewModel_MembersInjector implements MembersInjector<RoundsViewModel> {
  private final Provider<RealmDBUtils> realmDBUtilsProvider;

  public RoundsViewModel_MembersInjector(Provider<RealmDBUtils> realmDBUtilsProvider) {
    this.realmDBUtilsProvider = realmDBUtilsProvider;
  }

  public static MembersInjector<RoundsViewModel> create(Provider<RealmDBUtils> realmDBUtilsProvider) {
    return new RoundsViewModel_MembersInjector(realmDBUtilsProvider);
  }

  @Override
  public void injectMembers(RoundsViewModel instance) {
    // get() runs on every injection, so whether separate view models share one RealmDBUtils
    // depends on how that binding is scoped.
    injectRealmDBUtils(instance, realmDBUtilsProvider.get());
  }

  public static void injectRealmDBUtils(RoundsViewModel instance, RealmDBUtils realmDBUtils) {
    instance.realmDBUtils = realmDBUtils;
  }
}
