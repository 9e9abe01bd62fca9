/*
 * Declares the Retrofit calls behind table entry. Each call returns an RxJava Single that emits
 * one parsed response or an error. Every method takes its target through @Url, so an absolute URL
 * replaces the Retrofit base URL and a relative one is resolved against it. The session calls send
 * form fields with no Authorization header. The other calls send the token header, and all of them
 * except getRoundConfig post a SambaPosQueryRequest body through the configured converter.
 */
package com.evsanor.tabletapp.ui.table.data;

import com.evsanor.tabletapp.base.BaseResponse;
import com.evsanor.tabletapp.base.SambaPosQueryRequest;
import com.evsanor.tabletapp.ui.login.data.LoginResponse;
import com.evsanor.tabletapp.ui.splash.data.DeviceTokenResponse;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface TableApiService {

    @FormUrlEncoded
    @POST
    Single<RoundInfoModel> getRoundConfig(
            @Url String url,
            @Header("Authorization") String token,
            @Field("query") String query
    );

    /**
     * Parses into the same RoundInfoModel type as getRoundConfig, keyed only by the table form
     * field.
     */
    @FormUrlEncoded
    @POST
    Single<RoundInfoModel> getSession(@Url String url, @Field("table") String table);

    @FormUrlEncoded
    @POST
    Single<String> saveSession(@Url String url, @Field("table") String table, @Field("session") String session);

    @POST
    Single<BaseResponse<RegisterTerminalModel>> registerTerminal(@Url String url, @Header("Authorization") String token, @Body SambaPosQueryRequest body);

    @POST
    Single<BaseResponse<RegisterTicketResponse>> createTerminalTicket(@Url String url, @Header("Authorization") String token, @Body SambaPosQueryRequest body);

    @POST
    Single<DeviceTokenResponse> findTerminalTicket(@Url String url, @Header("Authorization") String token, @Body SambaPosQueryRequest body);

    @POST
    Single<DeviceTokenResponse> changeEntityOfTerminalTicket(@Url String url, @Header("Authorization") String token, @Body SambaPosQueryRequest body);

    @POST
    Single<LoginResponse> loadMenuGroup(@Url String path, @Header("Authorization") String bearer, @Body SambaPosQueryRequest body);

}
