/*
 * Supplies OkHttpClient for injection: provideInstance takes a BaseHeaderInterceptor from its
 * provider and passes it to NetworkModule.provideOkHttpClient through the proxy method, which
 * rejects a null client.
 */
package com.evsanor.framework.di.module;

import com.evsanor.framework.network.BaseHeaderInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<BaseHeaderInterceptor> baseHeaderInterceptorProvider;

  public NetworkModule_ProvideOkHttpClientFactory(NetworkModule module,
      Provider<BaseHeaderInterceptor> baseHeaderInterceptorProvider) {
    this.module = module;
    this.baseHeaderInterceptorProvider = baseHeaderInterceptorProvider;
  }

  /**
   * Every get() asks the module again, and the module builds a new client each time; a single
   * shared client depends on the FrameworkScope wrapping of this factory.
   */
  @Override
  public OkHttpClient get() {
    return provideInstance(module, baseHeaderInterceptorProvider);
  }

  public static OkHttpClient provideInstance(NetworkModule module,
      Provider<BaseHeaderInterceptor> baseHeaderInterceptorProvider) {
    return proxyProvideOkHttpClient(module, baseHeaderInterceptorProvider.get());
  }

  /**
   * create() stores the module and provider only; nothing is resolved until get() is called.
   */
  public static NetworkModule_ProvideOkHttpClientFactory create(NetworkModule module,
      Provider<BaseHeaderInterceptor> baseHeaderInterceptorProvider) {
    return new NetworkModule_ProvideOkHttpClientFactory(module, baseHeaderInterceptorProvider);
  }

  public static OkHttpClient proxyProvideOkHttpClient(NetworkModule instance,
      BaseHeaderInterceptor baseHeaderInterceptor) {
    return Preconditions.checkNotNull(instance.provideOkHttpClient(baseHeaderInterceptor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
