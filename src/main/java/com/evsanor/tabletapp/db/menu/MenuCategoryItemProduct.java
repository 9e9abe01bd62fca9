package com.evsanor.tabletapp.db.menu;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The product of a menu item; only its tags are asked for.
 */
public class MenuCategoryItemProduct {

    @SerializedName("tags")
    private List<ProductTag> tags;

    public List<ProductTag> getTags() {
        return tags;
    }

    public void setTags(List<ProductTag> tags) {
        this.tags = tags;
    }
}
