/*
 * Realm-stored copy of one menu item: its product id, barcode, display texts, colour texts, image,
 * quantity and the id of the category it belongs to. It also holds a link to a
 * MenuCategoryItemProductDB record that carries the product's tags. Every field has a plain getter
 * and setter with nothing derived or checked, so readers get back exactly what the saving code
 * wrote.
 */
package com.evsanor.tabletapp.db.realm;

import io.realm.RealmObject;

/**
 * Realm record of a menu item and its product.
 */
public class MenuCategoryItemDB extends RealmObject {
    /**
     * productId is kept as a String, while categoryId is an int, the same type as MenuCategoryDB's
     * id.
     */
    private String productId;
    private String barcode;
    private String name;
    private String color;
    private String caption;
    private String foreground;
    private String image;
    private int quantity;
    private int categoryId;
    /**
     * A Realm link to another record rather than copied fields; on an unmanaged instance it stays
     * null until setProduct is called.
     */
    private MenuCategoryItemProductDB product;

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getBarcode() {
        return barcode;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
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

    public String getCaption() {
        return caption;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public String getForeground() {
        return foreground;
    }

    public void setForeground(String foreground) {
        this.foreground = foreground;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public MenuCategoryItemProductDB getProduct() {
        return product;
    }

    public void setProduct(MenuCategoryItemProductDB product) {
        this.product = product;
    }
}
