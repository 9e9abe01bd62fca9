/*
 * Retrofit endpoints for finding, loading and closing terminal tickets, saving a session, and
 * adding or updating orders. Every method takes its full address per call through @Url, so no path
 * is fixed here. The token calls send it as the Authorization header with a query request as the
 * body, while saveSession posts form fields instead. Each call returns an RxJava stream that
 * Retrofit runs only when subscribed.
 */
package com.evsanor.tabletapp.ui.order.data;

import com.evsanor.tabletapp.base.BaseResponse;
import com.evsanor.tabletapp.base.SambaPosQueryRequest;
import com.evsanor.tabletapp.ui.splash.data.DeviceTokenResponse;

import io.reactivex.Observable;
import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface OrderApi {

    /**
     * Only find, add and update decode into the shared response envelope; load and close decode
     * straight to a device-token response.
     */
    @POST
    Observable<BaseResponse<FindTicketResponseModel>> findTerminalTicket(@Url String url, @Header("Authorization") String token, @Body SambaPosQueryRequest sambaPosQueryRequest);

    @POST
    Observable<DeviceTokenResponse> loadTerminalTicket(@Url String url, @Header("Authorization") String token, @Body SambaPosQueryRequest sambaPosQueryRequest);


    @POST
    Observable<DeviceTokenResponse> closeTerminalTicket(@Url String url, @Header("Authorization") String token, @Body SambaPosQueryRequest sambaPosQueryRequest);


    @FormUrlEncoded
    @POST
    Single<String> saveSession(@Url String url,@Field("table") String table, @Field("session") String session);

    /**
     * Add and update share one envelope type holding a single order detail under "ticket".
     */
    @POST
    Observable<BaseResponse<OrderResponseModel>> addOrderToTerminalTicket(@Url String url,@Header("Authorization") String token, @Body SambaPosQueryRequest sambaPosQueryRequest);

    @POST
    Observable<BaseResponse<OrderResponseModel>> updateOrderOfTerminalTicket(@Url String url,@Header("Authorization") String token, @Body SambaPosQueryRequest sambaPosQueryRequest);



}
