package com.evsanor.tabletapp.ui.order.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One ticket from getTickets. orders stays null when the query does not ask for them.
 */
public class TicketModel {

    @SerializedName("id")
    private int id;

    @SerializedName("uid")
    private String uid;

    @SerializedName("number")
    private String number;

    @SerializedName("totalAmount")
    private double totalAmount;

    @SerializedName("orders")
    private List<OrderResultModel> orders;

    public int getId() {
        return id;
    }

    public String getUid() {
        return uid;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public List<OrderResultModel> getOrders() {
        return orders;
    }
}
