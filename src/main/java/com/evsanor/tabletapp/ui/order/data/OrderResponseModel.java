/*
 * Gson reads the JSON "ticket" object into a single order detail, unlike the list in the find
 * response.
 */
package com.evsanor.tabletapp.ui.order.data;

import com.google.gson.annotations.SerializedName;

public class OrderResponseModel {

    @SerializedName("ticket")
    private OrderDetailModel ticket;

    public OrderDetailModel getTicket() {
        return ticket;
    }

    public void setTicket(OrderDetailModel ticket) {
        this.ticket = ticket;
    }
}
