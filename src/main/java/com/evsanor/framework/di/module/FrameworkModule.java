/*
 * Supplies framework-wide objects for injection: the Context handed in at construction, a new
 * BaseNetworkInitialConfig, and a StorageManager built from that Context plus the Gson that
 * NetworkModule provides, so both modules must be installed in the same component.
 */
package com.evsanor.framework.di.module;

import android.content.Context;

import com.evsanor.framework.base.StorageManager;
import com.evsanor.framework.config.BaseNetworkInitialConfig;
import com.evsanor.framework.di.scope.FrameworkScope;
import com.google.gson.Gson;

import dagger.Module;
import dagger.Provides;

@Module
public class FrameworkModule {

    private final Context context;

    public FrameworkModule(Context context) {
        this.context = context;
    }

    @FrameworkScope
    @Provides
    Context provideContext() {
        return context;
    }

    @FrameworkScope
    @Provides
    BaseNetworkInitialConfig provideBaseInitialConfig() {
        return new BaseNetworkInitialConfig();
    }

    @FrameworkScope
    @Provides
    StorageManager provideStorageManager(Context context, Gson gson) {
        return new StorageManager(context, gson);
    }
}
