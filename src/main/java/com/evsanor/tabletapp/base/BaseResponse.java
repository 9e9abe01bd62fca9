package com.evsanor.tabletapp.base;

import com.google.gson.annotations.SerializedName;

/**
 * Envelope of a GraphQL answer: the payload sits under "data". Subclasses such as LoginResponse
 * bind T, so Gson knows the payload type; used raw, the payload is read as plain maps.
 */
public class BaseResponse<T> {

    @SerializedName("data")
    private T data;

    public T getData() {
        return data;
    }
}
