/*
 * Wraps AppModule.provideRealmDBUtils as a Factory whose Realm argument comes from an injected
 * Provider. Each get first reads realmProvider. The proxy then calls the module with that Realm
 * and throws NullPointerException if the result is null.
 */
package com.evsanor.tabletapp.di.module;

import com.evsanor.tabletapp.db.RealmDBUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.Realm;

import javax.inject.Provider;

public final class AppModule_ProvideRealmDBUtilsFactory implements Factory<RealmDBUtils> {
  private final AppModule module;

  private final Provider<Realm> realmProvider;

  public AppModule_ProvideRealmDBUtilsFactory(AppModule module, Provider<Realm> realmProvider) {
    this.module = module;
    this.realmProvider = realmProvider;
  }

  @Override
  public RealmDBUtils get() {
    return provideInstance(module, realmProvider);
  }

  public static RealmDBUtils provideInstance(AppModule module, Provider<Realm> realmProvider) {
    // The Realm is fetched on every call rather than once at construction, so whatever scoping the
    // provider applies decides which Realm is used.
    return proxyProvideRealmDBUtils(module, realmProvider.get());
  }

  public static AppModule_ProvideRealmDBUtilsFactory create(AppModule module,
      Provider<Realm> realmProvider) {
    return new AppModule_ProvideRealmDBUtilsFactory(module, realmProvider);
  }

  public static RealmDBUtils proxyProvideRealmDBUtils(AppModule instance, Realm realm) {
    return Preconditions.checkNotNull(
        instance.provideRealmDBUtils(realm),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
