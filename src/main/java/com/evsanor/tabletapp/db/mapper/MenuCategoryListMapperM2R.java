/*
 * Converts a list of category models into a RealmList of Realm categories, keeping their order, by
 * passing each element to MenuCategoryMapperM2R.
 */
package com.evsanor.tabletapp.db.mapper;

import com.evsanor.tabletapp.db.menu.MenuCategory;
import com.evsanor.tabletapp.db.realm.MenuCategoryDB;

import io.reactivex.functions.Function;
import io.realm.RealmList;

import java.util.List;

public class MenuCategoryListMapperM2R implements Function<List<MenuCategory>, RealmList<MenuCategoryDB>> {
    @Override
    public RealmList<MenuCategoryDB> apply(List<MenuCategory> menuCategories) {
        RealmList<MenuCategoryDB> list = new RealmList<>();
        // A null list throws NullPointerException here, and an empty list returns an empty
        // RealmList.
        for (MenuCategory object:menuCategories) {
            list.add(new MenuCategoryMapperM2R().apply(object));
        }
        return list;
    }
}
