/*
 * Copies a stored tag's name and value into a new ProductTag model; MenuCategoryItemMapperR2M
 * calls it once per tag.
 */
package com.evsanor.tabletapp.db.mapper;

import com.evsanor.tabletapp.db.menu.ProductTag;
import com.evsanor.tabletapp.db.realm.ProductTagDB;

import io.reactivex.functions.Function;

public class ProductTagMapperR2M implements Function<ProductTagDB, ProductTag> {
    @Override
    public ProductTag apply(ProductTagDB productTagDB) {
        ProductTag productTag = new ProductTag();
        // Values are copied unchanged; a null argument throws NullPointerException.
        productTag.setName(productTagDB.getName());
        productTag.setValue(productTagDB.getValue());
        return productTag;
    }
}
