/*
 * Adds JSON content headers and, when the config holds a non-empty access token, a Bearer
 * Authorization header to every request passing through the OkHttp chain.
 */
package com.evsanor.framework.network;

import android.text.TextUtils;

import com.evsanor.framework.config.BaseNetworkInitialConfig;

import java.io.IOException;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class BaseHeaderInterceptor implements Interceptor {

    private BaseNetworkInitialConfig baseInitialConfig;

    public BaseHeaderInterceptor(BaseNetworkInitialConfig baseNetworkInitialConfig) {
        this.baseInitialConfig = baseNetworkInitialConfig;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Headers.Builder headerBuilder = new Headers.Builder();
        headerBuilder.add("Content-Type", "application/json");
        headerBuilder.add("Accept", "*/*");

        // A null config or an empty token skips Authorization; the token is read at request time,
        // not at construction.
        if (baseInitialConfig != null && !TextUtils.isEmpty(baseInitialConfig.getAccessToken())) {
            headerBuilder.add("Authorization", "Bearer " + baseInitialConfig.getAccessToken());
        }

        Request.Builder requestBuilder = chain.request().newBuilder();
        // headers() replaces every header the request already had with this set, so headers set by
        // callers are dropped.
        requestBuilder.headers(headerBuilder.build()); // Header eklendi
        return chain.proceed(requestBuilder.build());
    }
}
