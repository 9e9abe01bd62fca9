package com.evsanor.tabletapp.ui.order.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The ticket answered by addOrderToTerminalTicket (id, uid and all its orders) and by
 * updateOrderOfTerminalTicket (uid only, so orders stays null).
 */
public class OrderDetailModel {

    @SerializedName("id")
    private int id;

    @SerializedName("uid")
    private String uid;

    @SerializedName("orders")
    private List<OrderResultModel> orders;

    public String getUid() {
        return uid;
    }

    public List<OrderResultModel> getOrders() {
        return orders;
    }
}
