/*
 * Converts a Realm menu item back into its model form field by field, creating a new
 * MenuCategoryItem on each call. Nested product data is rebuilt from the tag list alone, and each
 * tag is converted by ProductTagMapperR2M. MenuCategoryMapperR2M calls this once per item, so a
 * stored category is rebuilt with all of its items and tags.
 */
package com.evsanor.tabletapp.db.mapper;

import com.evsanor.tabletapp.db.menu.MenuCategoryItem;
import com.evsanor.tabletapp.db.menu.MenuCategoryItemProduct;
import com.evsanor.tabletapp.db.menu.ProductTag;
import com.evsanor.tabletapp.db.realm.MenuCategoryItemDB;
import com.evsanor.tabletapp.db.realm.ProductTagDB;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public class MenuCategoryItemMapperR2M implements Function<MenuCategoryItemDB, MenuCategoryItem> {
    @Override
    public MenuCategoryItem apply(MenuCategoryItemDB menuCategoryItemDB) {
        // A null argument throws NullPointerException at the first getter.
        MenuCategoryItem menuCategoryItem = new MenuCategoryItem();
        menuCategoryItem.setProductId(menuCategoryItemDB.getProductId());
        menuCategoryItem.setCaption(menuCategoryItemDB.getCaption());
        menuCategoryItem.setCategoryId(menuCategoryItemDB.getCategoryId());
        menuCategoryItem.setColor(menuCategoryItemDB.getColor());
        menuCategoryItem.setForeground(menuCategoryItemDB.getForeground());
        menuCategoryItem.setImage(menuCategoryItemDB.getImage());
        menuCategoryItem.setName(menuCategoryItemDB.getName());
        menuCategoryItem.setBarcode(menuCategoryItemDB.getBarcode());
        // A product is rebuilt only when both the stored product and its tag list are non-null;
        // otherwise setProduct is never called. Stored tags are copied into a plain ArrayList, so
        // the model list is independent of the Realm list.
        if(menuCategoryItemDB.getProduct() != null && menuCategoryItemDB.getProduct().getTags() != null){
            MenuCategoryItemProduct menuCategoryItemProduct = new MenuCategoryItemProduct();
            List<ProductTag> list = new ArrayList<>() ;
            // One tag mapper instance is reused for every tag in the loop.
            ProductTagMapperR2M mapperR2M = new ProductTagMapperR2M();
            for (ProductTagDB object:menuCategoryItemDB.getProduct().getTags()) {
                list.add(mapperR2M.apply(object));
            }
            menuCategoryItemProduct.setTags(list);
            menuCategoryItem.setProduct(menuCategoryItemProduct);
        }
        menuCategoryItem.setQuantity(menuCategoryItemDB.getQuantity());
        return menuCategoryItem;
    }
}
