/*
 * Declares two POST calls that a Retrofit instance turns into a client. Each call takes the full
 * target URL, the Authorization header value and a query body, all supplied by the caller.
 */
package com.evsanor.tabletapp.ui.bill.data;

import com.evsanor.tabletapp.base.BaseResponse;
import com.evsanor.tabletapp.base.SambaPosQueryRequest;
import com.evsanor.tabletapp.ui.order.data.FindTicketResponseModel;

import io.reactivex.Observable;
import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface BillApiService {

  /**
   * Returns a single untyped response; the caller reads only success or failure from it.
   */
  @POST
  Single<BaseResponse> callBill(@Url String url, @Header("Authorization") String header,
      @Body SambaPosQueryRequest sambaPosQueryRequest);

  /**
   * Returns the found ticket wrapped in the shared response type, as an Observable stream.
   */
  @POST
  Observable<BaseResponse<FindTicketResponseModel>> findTerminalTicket(@Url String url,
      @Header("Authorization") String header,
      @Body SambaPosQueryRequest sambaPosQueryRequest);
}
