package com.evsanor.tabletapp.models.menu;

import com.evsanor.tabletapp.db.menu.MenuCategory;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The menu answered by getMenu: its categories, in the server's order.
 */
public class MenuCategoryList {

    @SerializedName("categories")
    private List<MenuCategory> categories;

    public List<MenuCategory> getCategories() {
        return categories;
    }
}
