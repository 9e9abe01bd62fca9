package com.evsanor.tabletapp.ui.login.data;

import com.google.gson.annotations.SerializedName;

/**
 * One waiter-call reason from the side service's "callwaiter" list.
 */
public class CallWeiterReasonResponse {

    @SerializedName("reason")
    private String reason;

    public String getReason() {
        return reason;
    }
}
