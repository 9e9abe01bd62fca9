/*
 * Wraps AppModule.provideAppDeviceConfig as a Factory. Both get and provideInstance end in the
 * proxy method, which calls the module and throws NullPointerException with the given message if
 * it returns null. Nothing is cached here, so each get asks the module again, and the module
 * builds a new instance per call.
 */
package com.evsanor.tabletapp.di.module;

import com.evsanor.tabletapp.base.AppDeviceConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideAppDeviceConfigFactory implements Factory<AppDeviceConfig> {
  private final AppModule module;

  public AppModule_ProvideAppDeviceConfigFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public AppDeviceConfig get() {
    return provideInstance(module);
  }

  public static AppDeviceConfig provideInstance(AppModule module) {
    return proxyProvideAppDeviceConfig(module);
  }

  public static AppModule_ProvideAppDeviceConfigFactory create(AppModule module) {
    return new AppModule_ProvideAppDeviceConfigFactory(module);
  }

  public static AppDeviceConfig proxyProvideAppDeviceConfig(AppModule instance) {
    return Preconditions.checkNotNull(
        instance.provideAppDeviceConfig(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
