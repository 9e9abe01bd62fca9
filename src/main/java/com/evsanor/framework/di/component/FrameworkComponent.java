/*
 * Declares the FrameworkScope dependency graph, assembled from NetworkModule and FrameworkModule,
 * which exposes the shared Retrofit instance and network config.
 */
package com.evsanor.framework.di.component;

import com.evsanor.framework.config.BaseNetworkInitialConfig;
import com.evsanor.framework.di.module.FrameworkModule;
import com.evsanor.framework.di.module.NetworkModule;
import com.evsanor.framework.di.scope.FrameworkScope;

import dagger.Component;

import retrofit2.Retrofit;

@FrameworkScope
@Component(modules= {NetworkModule.class, FrameworkModule.class})
public interface FrameworkComponent {
    Retrofit getRetrofit();
    BaseNetworkInitialConfig provideBaseInitialConfig();

}
