/*
 * Supplies BaseHeaderInterceptor for injection by reading a BaseNetworkInitialConfig from its
 * provider and handing it to NetworkModule.provideBaseHeaderInterceptor. get() delegates to
 * provideInstance, which resolves the dependency and calls the proxy method, while create() only
 * wraps the module and provider without resolving anything.
 */
package com.evsanor.framework.di.module;

import com.evsanor.framework.config.BaseNetworkInitialConfig;
import com.evsanor.framework.network.BaseHeaderInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideBaseHeaderInterceptorFactory implements Factory<BaseHeaderInterceptor> {
  private final NetworkModule module;

  private final Provider<BaseNetworkInitialConfig> baseNetworkInitialConfigProvider;

  public NetworkModule_ProvideBaseHeaderInterceptorFactory(NetworkModule module,
      Provider<BaseNetworkInitialConfig> baseNetworkInitialConfigProvider) {
    this.module = module;
    this.baseNetworkInitialConfigProvider = baseNetworkInitialConfigProvider;
  }

  @Override
  public BaseHeaderInterceptor get() {
    return provideInstance(module, baseNetworkInitialConfigProvider);
  }

  /**
   * The config is fetched on each call, so the interceptor holds whatever instance the provider
   * returns at that moment; with FrameworkScope on the config binding that is the component's
   * shared one.
   */
  public static BaseHeaderInterceptor provideInstance(NetworkModule module,
      Provider<BaseNetworkInitialConfig> baseNetworkInitialConfigProvider) {
    return proxyProvideBaseHeaderInterceptor(module, baseNetworkInitialConfigProvider.get());
  }

  public static NetworkModule_ProvideBaseHeaderInterceptorFactory create(NetworkModule module,
      Provider<BaseNetworkInitialConfig> baseNetworkInitialConfigProvider) {
    return new NetworkModule_ProvideBaseHeaderInterceptorFactory(module, baseNetworkInitialConfigProvider);
  }

  /**
   * A null from the module triggers checkNotNull's failure message.
   */
  public static BaseHeaderInterceptor proxyProvideBaseHeaderInterceptor(NetworkModule instance,
      BaseNetworkInitialConfig baseNetworkInitialConfig) {
    return Preconditions.checkNotNull(instance.provideBaseHeaderInterceptor(baseNetworkInitialConfig), "Cannot return null from a non-@Nullable @Provides method");
  }
}
