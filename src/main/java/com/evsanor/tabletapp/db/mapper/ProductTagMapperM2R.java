/*
 * Copies a product tag's name and value into a new ProductTagDB; MenuCategoryItemMapperM2R calls
 * it once per tag.
 */
package com.evsanor.tabletapp.db.mapper;

import com.evsanor.tabletapp.db.menu.ProductTag;
import com.evsanor.tabletapp.db.realm.ProductTagDB;

import io.reactivex.functions.Function;

public class ProductTagMapperM2R implements Function<ProductTag, ProductTagDB> {
    @Override
    public ProductTagDB apply(ProductTag productTag) {
        ProductTagDB productTagDB = new ProductTagDB();
        // Values are copied unchanged; a null argument throws NullPointerException.
        productTagDB.setName(productTag.getName());
        productTagDB.setValue(productTag.getValue());
        return productTagDB;
    }
}
