/*
 * Realm-stored copy of a menu category: plain fields for its id, name, colour texts and menu id, a
 * boolean flag, and the list of its MenuCategoryItemDB records. Each field has a direct getter and
 * setter with no checks or derived values. Realm persists the object together with the items
 * linked through menuItems.
 */
package com.evsanor.tabletapp.db.realm;

import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * Realm record of a menu category with its items. The flag field is named isFastMenu because
 * queries filter on that name.
 */
public class MenuCategoryDB extends RealmObject {
    private int id;
    private String name;
    private String color;
    private String foreground;
    private int menuId;
    /**
     * The getter keeps the field's name, but the setter is named setFastMenu, so code that looks
     * accessors up by name must use both spellings.
     */
    private boolean isFastMenu;
    /**
     * On an object not yet managed by Realm this is null until setMenuItems is called, so
     * iterating it needs a null check there.
     */
    private RealmList<MenuCategoryItemDB> menuItems;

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

    public RealmList<MenuCategoryItemDB> getMenuItems() {
        return menuItems;
    }

    public void setMenuItems(RealmList<MenuCategoryItemDB> menuItems) {
        this.menuItems = menuItems;
    }
}
