package com.evsanor.tabletapp.ui.splash.data;

import com.google.gson.annotations.SerializedName;

/**
 * The token endpoint's answer. Some GraphQL calls are also read through this type; they only
 * need to succeed, so their payload is not kept.
 */
public class DeviceTokenResponse {

    @SerializedName("access_token")
    private String accessToken;

    public String getAccessToken() {
        return accessToken;
    }
}
