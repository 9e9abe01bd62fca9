/*
 * Lets the injector obtain a BaseNetworkInitialConfig through FrameworkModule: get() goes through
 * provideInstance to the proxy method, which calls the module and rejects a null result.
 */
package com.evsanor.framework.di.module;

import com.evsanor.framework.config.BaseNetworkInitialConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FrameworkModule_ProvideBaseInitialConfigFactory implements Factory<BaseNetworkInitialConfig> {
  private final FrameworkModule module;

  public FrameworkModule_ProvideBaseInitialConfigFactory(FrameworkModule module) {
    this.module = module;
  }

  @Override
  public BaseNetworkInitialConfig get() {
    return provideInstance(module);
  }

  public static BaseNetworkInitialConfig provideInstance(FrameworkModule module) {
    return proxyProvideBaseInitialConfig(module);
  }

  public static FrameworkModule_ProvideBaseInitialConfigFactory create(FrameworkModule module) {
    return new FrameworkModule_ProvideBaseInitialConfigFactory(module);
  }

  /**
   * Each call reaches provideBaseInitialConfig again, which builds a new object; keeping a single
   * instance is left to whatever wraps this factory for FrameworkScope.
   */
  public static BaseNetworkInitialConfig proxyProvideBaseInitialConfig(FrameworkModule instance) {
    return Preconditions.checkNotNull(instance.provideBaseInitialConfig(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
