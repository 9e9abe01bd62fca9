/*
 * Copies a menu category model's scalar fields into a new MenuCategoryDB and converts its item
 * list with MenuCategoryItemMapperM2R, which in turn converts each item's tags. The result is
 * unmanaged until the caller copies it into a Realm.
 */
package com.evsanor.tabletapp.db.mapper;

import com.evsanor.tabletapp.db.menu.MenuCategory;
import com.evsanor.tabletapp.db.menu.MenuCategoryItem;
import com.evsanor.tabletapp.db.realm.MenuCategoryDB;
import com.evsanor.tabletapp.db.realm.MenuCategoryItemDB;

import io.reactivex.functions.Function;
import io.realm.RealmList;

public class MenuCategoryMapperM2R implements Function<MenuCategory, MenuCategoryDB> {
    @Override
    public MenuCategoryDB apply(MenuCategory menuCategory) {
        MenuCategoryDB menuCategoryDB = new MenuCategoryDB();
        menuCategoryDB.setId(menuCategory.getId());
        menuCategoryDB.setColor(menuCategory.getColor());
        menuCategoryDB.setFastMenu(menuCategory.isFastMenu());
        menuCategoryDB.setForeground(menuCategory.getForeground());
        menuCategoryDB.setMenuId(menuCategory.getMenuId());
        menuCategoryDB.setName(menuCategory.getName());
        // When the model's item list is null, setMenuItems is never called. An empty list still
        // produces an empty RealmList.
        if(menuCategory.getMenuItems() != null ){
            RealmList<MenuCategoryItemDB> list = new RealmList<>();
            // One item mapper is created per category and reused for all of its items.
            MenuCategoryItemMapperM2R mapperM2R = new MenuCategoryItemMapperM2R();
            for (MenuCategoryItem object:menuCategory.getMenuItems()) {
                list.add(mapperM2R.apply(object));
            }
            menuCategoryDB.setMenuItems(list);
        }
        return menuCategoryDB;
    }
}
