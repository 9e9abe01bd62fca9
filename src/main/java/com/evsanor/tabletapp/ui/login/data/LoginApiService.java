/*
 * Declares the HTTP calls behind the login screen. Each call takes its full target URL as a
 * parameter, and LoginModule turns this interface into a working client through Retrofit.
 */
package com.evsanor.tabletapp.ui.login.data;

import com.evsanor.tabletapp.base.SambaPosQueryRequest;
import com.evsanor.tabletapp.models.menu.MenuCategoryResponse;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface LoginApiService {

    /**
     * The query travels as a form field, and the result comes back as an Observable rather than a
     * Single.
     */
    @FormUrlEncoded
    @POST
    Observable<GetImageResponse> getImage(@Url String url, @Header("Authorization") String authToken, @Field("query") String query);

    /**
     * login and loadMenu send a SambaPosQueryRequest serialized as the request body instead of
     * form fields.
     */
    @POST
    Single<LoginResponse> login(@Url String url, @Header("Authorization") String authToken, @Body SambaPosQueryRequest query);

    /**
     * This is the only call here that sends no Authorization header.
     */
    @FormUrlEncoded
    @POST
    Single<List<CallWeiterReasonResponse>> loadWeiterChooses(@Url String url, @Field("query") String query);

    @POST
    Single<MenuCategoryResponse> loadMenu(@Url String url, @Header("Authorization") String authToken, @Body SambaPosQueryRequest query);

}
