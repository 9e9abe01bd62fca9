/*
 * Assembles the HTTP stack for injection: BaseNetworkInitialConfig feeds BaseHeaderInterceptor,
 * which goes into the OkHttpClient, which together with a default Gson goes into Retrofit. Each
 * provider carries FrameworkScope, so a component of that scope builds each object once and every
 * consumer, including StorageManager for Gson, shares it.
 */
package com.evsanor.framework.di.module;

import com.evsanor.framework.config.BaseNetworkInitialConfig;
import com.evsanor.framework.di.scope.FrameworkScope;
import com.evsanor.framework.network.BaseHeaderInterceptor;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import dagger.Module;
import dagger.Provides;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@Module
public class NetworkModule {

    @FrameworkScope
    @Provides
    public Retrofit provideRetrofit(OkHttpClient okHttpClient, Gson gson) {
        // Calls may return RxJava 2 types through the call adapter, and bodies go through the
        // injected Gson, the same one StorageManager receives.
        return new Retrofit.Builder()
                .baseUrl("https://www.google.com")
                .client(okHttpClient)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
    }

    @FrameworkScope
    @Provides
    public OkHttpClient provideOkHttpClient(BaseHeaderInterceptor baseHeaderInterceptor) {

        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        // Level NONE logs nothing; since this interceptor is added before the header interceptor,
        // it sees each request before those headers are set.
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);

        return new OkHttpClient.Builder()
                .addInterceptor(httpLoggingInterceptor)
                .addInterceptor(baseHeaderInterceptor)
                .connectTimeout(180, TimeUnit.SECONDS)
                .readTimeout(180, TimeUnit.SECONDS)
                .writeTimeout(180, TimeUnit.SECONDS)
                .build();
    }

    @FrameworkScope
    @Provides
    Gson provideGson() {
        GsonBuilder gsonBuilder = new GsonBuilder();
        return gsonBuilder.create();
    }

    @FrameworkScope
    @Provides
    BaseHeaderInterceptor provideBaseHeaderInterceptor(BaseNetworkInitialConfig baseNetworkInitialConfig) {
        return new BaseHeaderInterceptor(baseNetworkInitialConfig);
    }
}
