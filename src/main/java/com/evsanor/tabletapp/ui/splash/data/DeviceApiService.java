/*
 * Retrofit call that posts the four token form fields to a URL given per call, and yields one
 * parsed response or an error as a Single.
 */
package com.evsanor.tabletapp.ui.splash.data;

import io.reactivex.Single;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface DeviceApiService {
    @POST
    @FormUrlEncoded
    Single<DeviceTokenResponse> registerDevice(@Url String url,
                                               @Field("grant_type") String grantType,
                                               @Field("username") String username,
                                               @Field("password") String password,
                                               @Field("client_id") String clientId);
}
