/*
 * Builds a StorageManager for injection by pulling a Context and a Gson from their providers and
 * passing them to FrameworkModule.provideStorageManager. The static methods form a chain, get to
 * provideInstance to proxyProvideStorageManager, so a caller already holding the values can skip
 * the providers.
 */
package com.evsanor.framework.di.module;

import android.content.Context;

import com.evsanor.framework.base.StorageManager;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FrameworkModule_ProvideStorageManagerFactory implements Factory<StorageManager> {
  private final FrameworkModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  public FrameworkModule_ProvideStorageManagerFactory(FrameworkModule module,
      Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public StorageManager get() {
    return provideInstance(module, contextProvider, gsonProvider);
  }

  /**
   * Both providers are read on every call, Context first and then Gson, before the module method
   * runs.
   */
  public static StorageManager provideInstance(FrameworkModule module,
      Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
    return proxyProvideStorageManager(module, contextProvider.get(), gsonProvider.get());
  }

  public static FrameworkModule_ProvideStorageManagerFactory create(FrameworkModule module,
      Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
    return new FrameworkModule_ProvideStorageManagerFactory(module, contextProvider, gsonProvider);
  }

  /**
   * A null from the module method makes checkNotNull fail with the stated message instead of
   * injecting null.
   */
  public static StorageManager proxyProvideStorageManager(FrameworkModule instance, Context context,
      Gson gson) {
    return Preconditions.checkNotNull(instance.provideStorageManager(context, gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
