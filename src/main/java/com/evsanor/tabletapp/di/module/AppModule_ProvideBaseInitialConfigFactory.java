package com.evsanor.tabletapp.di.module;

import com.evsanor.tabletapp.base.AppDeviceConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for AppDeviceConfig. Each get() calls the module method again, which builds a new
 * AppDeviceConfig.
 */
public final class AppModule_ProvideBaseInitialConfigFactory implements Factory<AppDeviceConfig> {
  private final AppModule module;

  public AppModule_ProvideBaseInitialConfigFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public AppDeviceConfig get() {
    return provideInstance(module);
  }

  public static AppDeviceConfig provideInstance(AppModule module) {
    return proxyProvideBaseInitialConfig(module);
  }

  public static AppModule_ProvideBaseInitialConfigFactory create(AppModule module) {
    return new AppModule_ProvideBaseInitialConfigFactory(module);
  }

  public static AppDeviceConfig proxyProvideBaseInitialConfig(AppModule instance) {
    // A null result throws NullPointerException with this message, because the binding is not
    // @Nullable.
    return Preconditions.checkNotNull(
        instance.provideBaseInitialConfig(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
