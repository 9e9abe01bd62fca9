package com.evsanor.tabletapp.ui.order.data;

import com.google.gson.annotations.SerializedName;

/**
 * One tag of an order line (tagName, tag, quantity); the bill lists the tag texts.
 */
public class OrderTagDetail {

    @SerializedName("tagName")
    private String tagName;

    @SerializedName("tag")
    private String tag;

    @SerializedName("quantity")
    private double quantity;

    public String getTag() {
        return tag;
    }
}
