package com.evsanor.tabletapp.ui.login.data;

import com.google.gson.annotations.SerializedName;

/**
 * A product image from the side service's "getimage": the product id and the image as Base64.
 */
public class GetImageResponse {

    @SerializedName("productId")
    private String productId;

    @SerializedName("image")
    private String image;

    public String getProductId() {
        return productId;
    }

    public String getImage() {
        return image;
    }
}
