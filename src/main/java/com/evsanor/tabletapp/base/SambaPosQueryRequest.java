package com.evsanor.tabletapp.base;

import com.google.gson.annotations.SerializedName;

/**
 * Body of a GraphQL call; the converter sends it as {"query": "..."}.
 */
public class SambaPosQueryRequest extends BaseRequest {

    @SerializedName("query")
    private String query;

    public SambaPosQueryRequest(String query) {
        this.query = query;
    }
}
