/*
 * Retrofit contract for two POST calls whose full URL is passed per call, each carrying an
 * Authorization header and a query body; callWeiter yields a BaseResponse and logout a
 * LoginResponse, both as a Single.
 */
package com.evsanor.tabletapp.ui.dashboard.data;

import com.evsanor.tabletapp.base.BaseResponse;
import com.evsanor.tabletapp.base.SambaPosQueryRequest;
import com.evsanor.tabletapp.ui.login.data.LoginResponse;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface DashboardApi {

    @POST
    Single<BaseResponse> callWeiter(@Url String url, @Header("Authorization") String key, @Body SambaPosQueryRequest sambaPosQueryRequest);

    @POST
    Single<LoginResponse> logout(@Url String url, @Header("Authorization") String key, @Body SambaPosQueryRequest sambaPosQueryRequest);

}
