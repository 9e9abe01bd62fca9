/*
 * Wraps AppModule.providePrefenceKey as a Factory. get goes through provideInstance to the proxy,
 * which calls the module and throws NullPointerException on a null result. No caching happens
 * here, and create is a static alternative to the constructor.
 */
package com.evsanor.tabletapp.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidePrefenceKeyFactory implements Factory<String> {
  private final AppModule module;

  public AppModule_ProvidePrefenceKeyFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideInstance(module);
  }

  public static String provideInstance(AppModule module) {
    return proxyProvidePrefenceKey(module);
  }

  public static AppModule_ProvidePrefenceKeyFactory create(AppModule module) {
    return new AppModule_ProvidePrefenceKeyFactory(module);
  }

  public static String proxyProvidePrefenceKey(AppModule instance) {
    return Preconditions.checkNotNull(
        instance.providePrefenceKey(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
