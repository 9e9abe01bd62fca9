/*
 * Gson maps each JSON key named in @SerializedName onto its field. Only uid, name, productId,
 * quantity and tags have getters, so id, barcode and portion are read in but not exposed.
 */
package com.evsanor.tabletapp.ui.order.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One order line of a ticket, as the "orders" part of the ticket queries asks for it.
 */
public class OrderResultModel {

    @SerializedName("id")
    private int id;

    @SerializedName("uid")
    private String uid;

    @SerializedName("name")
    private String name;

    @SerializedName("productId")
    private String productId;

    /**
     * A double, so a fractional amount such as 0.5 keeps its value instead of being cut to an int.
     */
    @SerializedName("quantity")
    private double quantity;

    @SerializedName("barcode")
    private String barcode;

    @SerializedName("portion")
    private String portion;

    /**
     * null when the response has no tags key.
     */
    @SerializedName("tags")
    private List<OrderTagDetail> tags;

    public String getUid() {
        return uid;
    }

    public String getName() {
        return name;
    }

    public String getProductId() {
        return productId;
    }

    public double getQuantity() {
        return quantity;
    }

    public List<OrderTagDetail> getTags() {
        return tags;
    }
}
