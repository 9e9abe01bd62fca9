package com.evsanor.tabletapp.db.mapper;

import com.evsanor.tabletapp.db.menu.MenuCategory;
import com.evsanor.tabletapp.db.realm.MenuCategoryDB;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

/**
 * Inverse of MenuCategoryListMapperM2R: maps Realm categories, in order, into new model
 * categories. It takes any list, so query results can be passed straight in.
 */
public class MenuCategoryListMapperR2M implements Function<List<MenuCategoryDB>, List<MenuCategory>> {
    @Override
    public List<MenuCategory> apply(List<MenuCategoryDB> menuCategoryDBS) {
        List<MenuCategory> list = new ArrayList<>();
        for (MenuCategoryDB object:menuCategoryDBS) {
            list.add(new MenuCategoryMapperR2M().apply(object));
        }
        return list;
    }
}
