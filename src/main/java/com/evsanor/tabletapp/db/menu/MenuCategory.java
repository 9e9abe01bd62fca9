/*
 * A plain Gson data holder: each field is filled from the JSON key named in its annotation. Each
 * getter or setter reads or writes one field without checks. image and header are filled by Gson
 * but have no accessors here.
 */
package com.evsanor.tabletapp.db.menu;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A menu category as getMenu answers it. Fast-menu categories hold the menu groups offered at
 * table entry; the others hold the products.
 */
public class MenuCategory {

    /**
     * Stays 0 when the key is absent, since Gson leaves unset primitives at their default value.
     */
    @SerializedName("id")
    private int id;

    @SerializedName("name")
    private String name;

    @SerializedName("color")
    private String color;

    @SerializedName("foreground")
    private String foreground;

    @SerializedName("image")
    private String image;

    @SerializedName("header")
    private String header;

    @SerializedName("menuId")
    private int menuId;

    @SerializedName("isFastMenu")
    private boolean isFastMenu;

    /**
     * Stays null, not an empty list, when the answer has no menuItems key.
     */
    @SerializedName("menuItems")
    private List<MenuCategoryItem> menuItems;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getForeground() {
        return foreground;
    }

    public void setForeground(String foreground) {
        this.foreground = foreground;
    }

    public int getMenuId() {
        return menuId;
    }

    public void setMenuId(int menuId) {
        this.menuId = menuId;
    }

    public boolean isFastMenu() {
        return isFastMenu;
    }

    public void setFastMenu(boolean fastMenu) {
        isFastMenu = fastMenu;
    }

    /**
     * Returns the stored list itself rather than a copy, so a caller's changes show up in this
     * category.
     */
    public List<MenuCategoryItem> getMenuItems() {
        return menuItems;
    }

    public void setMenuItems(List<MenuCategoryItem> menuItems) {
        this.menuItems = menuItems;
    }
}
