/*
 * Rebuilds a menu category model from its Realm form, copying the scalar fields and converting
 * each stored item with MenuCategoryItemMapperR2M into a plain ArrayList. The stored object is
 * only read, never changed.
 */
package com.evsanor.tabletapp.db.mapper;

import com.evsanor.tabletapp.db.menu.MenuCategory;
import com.evsanor.tabletapp.db.menu.MenuCategoryItem;
import com.evsanor.tabletapp.db.realm.MenuCategoryDB;
import com.evsanor.tabletapp.db.realm.MenuCategoryItemDB;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public class MenuCategoryMapperR2M implements Function<MenuCategoryDB, MenuCategory> {
    @Override
    public MenuCategory apply(MenuCategoryDB menuCategoryDB) {
        MenuCategory menuCategory = new MenuCategory();
        menuCategory.setId(menuCategoryDB.getId());
        menuCategory.setColor(menuCategoryDB.getColor());
        menuCategory.setFastMenu(menuCategoryDB.isFastMenu());
        menuCategory.setForeground(menuCategoryDB.getForeground());
        menuCategory.setMenuId(menuCategoryDB.getMenuId());
        menuCategory.setName(menuCategoryDB.getName());
        // When the stored item list is null, setMenuItems is never called. An empty list gives an
        // empty ArrayList.
        if(menuCategoryDB.getMenuItems() != null ){
            List<MenuCategoryItem> list = new ArrayList<>();
            // One item mapper is reused for every item in this category.
            MenuCategoryItemMapperR2M mapperR2M = new MenuCategoryItemMapperR2M();
            for (MenuCategoryItemDB object:menuCategoryDB.getMenuItems()) {
                list.add(mapperR2M.apply(object));
            }
            menuCategory.setMenuItems(list);
        }
        return menuCategory;
    }
}
