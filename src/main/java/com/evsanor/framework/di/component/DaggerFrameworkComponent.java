/*
 * Wires the framework's object graph. The config from FrameworkModule feeds a header interceptor,
 * the interceptor feeds an OkHttpClient, and the client together with a Gson instance feeds
 * Retrofit. Each provider is wrapped in DoubleCheck, so each object is created on its first
 * request and then reused for the life of this component. Instances are built through Builder,
 * which requires a FrameworkModule and creates a NetworkModule when none is given.
 */
package com.evsanor.framework.di.component;

import com.evsanor.framework.config.BaseNetworkInitialConfig;
import com.evsanor.framework.di.module.FrameworkModule;
import com.evsanor.framework.di.module.FrameworkModule_ProvideBaseInitialConfigFactory;
import com.evsanor.framework.di.module.NetworkModule;
import com.evsanor.framework.di.module.NetworkModule_ProvideBaseHeaderInterceptorFactory;
import com.evsanor.framework.di.module.NetworkModule_ProvideGsonFactory;
import com.evsanor.framework.di.module.NetworkModule_ProvideOkHttpClientFactory;
import com.evsanor.framework.di.module.NetworkModule_ProvideRetrofitFactory;
import com.evsanor.framework.network.BaseHeaderInterceptor;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerFrameworkComponent implements FrameworkComponent {
  private Provider<BaseNetworkInitialConfig> provideBaseInitialConfigProvider;

  private Provider<BaseHeaderInterceptor> provideBaseHeaderInterceptorProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private DaggerFrameworkComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Providers are set up in dependency order, because each later factory takes earlier providers
    // as arguments. Wrapping a factory does not create its object yet.
    this.provideBaseInitialConfigProvider =
        DoubleCheck.provider(FrameworkModule_ProvideBaseInitialConfigFactory.create(builder.frameworkModule));

    this.provideBaseHeaderInterceptorProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideBaseHeaderInterceptorFactory.create(
                builder.networkModule, provideBaseInitialConfigProvider));

    this.provideOkHttpClientProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideOkHttpClientFactory.create(
                builder.networkModule, provideBaseHeaderInterceptorProvider));

    // Gson needs only NetworkModule, so it is independent of the config, interceptor and client
    // chain.
    this.provideGsonProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideGsonFactory.create(builder.networkModule));

    this.provideRetrofitProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideRetrofitFactory.create(
                builder.networkModule, provideOkHttpClientProvider, provideGsonProvider));
  }

  @Override
  public BaseNetworkInitialConfig provideBaseInitialConfig() {
    // Returns the cached config instance that was also handed to the header interceptor's factory,
    // so setters called on it change that shared object.
    return provideBaseInitialConfigProvider.get();
  }

  @Override
  public Retrofit getRetrofit() {
    // The first call builds the config, interceptor, client and Gson as needed; later calls return
    // the same Retrofit.
    return provideRetrofitProvider.get();
  }

  public static final class Builder {
    private NetworkModule networkModule;

    private FrameworkModule frameworkModule;

    private Builder() {}

    public FrameworkComponent build() {
      // The FrameworkModule requirement is checked only here, at build time, not when the builder
      // is created.
      if (frameworkModule == null) {
        throw new IllegalStateException(FrameworkModule.class.getCanonicalName() + " must be set");
      }
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      return new DaggerFrameworkComponent(this);
    }

    public Builder networkModule(NetworkModule networkModule) {
      // Null modules are rejected right away by checkNotNull, not later in build.
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    public Builder frameworkModule(FrameworkModule frameworkModule) {
      this.frameworkModule = Preconditions.checkNotNull(frameworkModule);
      return this;
    }
  }
}
