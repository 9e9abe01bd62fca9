/*
 * Dagger factory that hands out AppModule's Realm: get() goes through provideInstance and
 * proxyProvideRealm to module.provideRealm(), and the result is checked before it is returned.
 */
package com.evsanor.tabletapp.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.Realm;

/**
 * Factory for the Realm that the module was built with; every get() returns that same instance.
 */
public final class AppModule_ProvideRealmFactory implements Factory<Realm> {
  private final AppModule module;

  public AppModule_ProvideRealmFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Realm get() {
    return provideInstance(module);
  }

  public static Realm provideInstance(AppModule module) {
    return proxyProvideRealm(module);
  }

  public static AppModule_ProvideRealmFactory create(AppModule module) {
    return new AppModule_ProvideRealmFactory(module);
  }

  public static Realm proxyProvideRealm(AppModule instance) {
    // A null Realm from the module throws NullPointerException with this message instead of being
    // injected.
    return Preconditions.checkNotNull(instance.provideRealm(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
