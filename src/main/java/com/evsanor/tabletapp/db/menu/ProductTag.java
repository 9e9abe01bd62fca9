/*
 * Holds one name/value tag as Gson reads it from JSON, with the two keys mapped onto the two
 * fields, and setters that let code fill a tag by hand.
 */
package com.evsanor.tabletapp.db.menu;

import com.google.gson.annotations.SerializedName;

/**
 * A product tag, e.g. name "MainGroup" with value "Food".
 */
public class ProductTag {

    @SerializedName("name")
    private String name;

    @SerializedName("value")
    private String value;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
