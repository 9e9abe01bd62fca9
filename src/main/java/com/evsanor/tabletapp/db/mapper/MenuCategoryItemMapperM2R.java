/*
 * Converts a menu item model into its Realm counterpart field by field, building a fresh
 * MenuCategoryItemDB on each call. Nested product data is reduced to its tag list, and each tag is
 * converted by ProductTagMapperM2R. MenuCategoryMapperM2R calls this once per item. The result is
 * an unmanaged Realm object, so the caller must still copy it into a Realm to persist it.
 */
package com.evsanor.tabletapp.db.mapper;

import com.evsanor.tabletapp.db.menu.MenuCategoryItem;
import com.evsanor.tabletapp.db.menu.ProductTag;
import com.evsanor.tabletapp.db.realm.MenuCategoryItemDB;
import com.evsanor.tabletapp.db.realm.MenuCategoryItemProductDB;
import com.evsanor.tabletapp.db.realm.ProductTagDB;

import io.reactivex.functions.Function;
import io.realm.RealmList;

public class MenuCategoryItemMapperM2R implements Function<MenuCategoryItem, MenuCategoryItemDB> {
    @Override
    public MenuCategoryItemDB apply(MenuCategoryItem menuCategoryItem) {
        // A null argument throws NullPointerException at the first getter.
        MenuCategoryItemDB menuCategoryItemDB = new MenuCategoryItemDB();
        menuCategoryItemDB.setProductId(menuCategoryItem.getProductId());
        menuCategoryItemDB.setCaption(menuCategoryItem.getCaption());
        menuCategoryItemDB.setCategoryId(menuCategoryItem.getCategoryId());
        menuCategoryItemDB.setColor(menuCategoryItem.getColor());
        menuCategoryItemDB.setForeground(menuCategoryItem.getForeground());
        menuCategoryItemDB.setImage(menuCategoryItem.getImage());
        menuCategoryItemDB.setName(menuCategoryItem.getName());
        menuCategoryItemDB.setBarcode(menuCategoryItem.getBarcode());
        // A product is built only when both the product and its tag list are non-null; otherwise
        // setProduct is never called. An empty tag list still yields a product with an empty
        // RealmList.
        if(menuCategoryItem.getProduct() != null && menuCategoryItem.getProduct().getTags() != null){
            // Only the tags are carried into the DB product; no other product field is copied.
            MenuCategoryItemProductDB menuCategoryItemProductDB = new MenuCategoryItemProductDB();
            RealmList<ProductTagDB> list = new RealmList<>();
            // One tag mapper instance is reused for the whole loop.
            ProductTagMapperM2R mapperM2R = new ProductTagMapperM2R();
            for (ProductTag object:menuCategoryItem.getProduct().getTags()) {
                list.add(mapperM2R.apply(object));
            }
            menuCategoryItemProductDB.setTags(list);
            menuCategoryItemDB.setProduct(menuCategoryItemProductDB);
        }
        menuCategoryItemDB.setQuantity(menuCategoryItem.getQuantity());
        return menuCategoryItemDB;
    }
}
