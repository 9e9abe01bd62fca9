package com.evsanor.tabletapp.db.menu;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A menu item as getMenu answers it. count, description and selected are not sent by the server:
 * the order screen keeps the ordered amount, the note and the row selection in them.
 */
public class MenuCategoryItem {

    @SerializedName("productId")
    private String productId;

    @SerializedName("barcode")
    private String barcode;

    @SerializedName("name")
    private String name;

    @SerializedName("color")
    private String color;

    @SerializedName("caption")
    private String caption;

    @SerializedName("foreground")
    private String foreground;

    @SerializedName("image")
    private String image;

    @SerializedName("header")
    private String header;

    @SerializedName("quantity")
    private int quantity;

    @SerializedName("categoryId")
    private int categoryId;

    @SerializedName("product")
    private MenuCategoryItemProduct product;

    private int count;
    private String description;
    private boolean selected;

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

    public MenuCategoryItemProduct getProduct() {
        return product;
    }

    public void setProduct(MenuCategoryItemProduct product) {
        this.product = product;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * A new item with the same field values; the product is shared, not copied.
     */
    public MenuCategoryItem copy() {
        MenuCategoryItem item = new MenuCategoryItem();
        item.productId = productId;
        item.barcode = barcode;
        item.name = name;
        item.color = color;
        item.caption = caption;
        item.foreground = foreground;
        item.image = image;
        item.header = header;
        item.quantity = quantity;
        item.categoryId = categoryId;
        item.product = product;
        item.count = count;
        item.description = description;
        item.selected = selected;
        return item;
    }

    /**
     * Items are equal when they are for the same product, so a copy in the selected list is
     * found in the selection list by contains and indexOf.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MenuCategoryItem)) {
            return false;
        }
        MenuCategoryItem other = (MenuCategoryItem) o;
        return productId != null ? productId.equals(other.productId) : other.productId == null;
    }

    @Override
    public int hashCode() {
        return productId != null ? productId.hashCode() : 0;
    }

    /**
     * The line the order confirm dialog shows, e.g. "2 x Soup" or "2 x Soup ( no salt )".
     */
    @Override
    public String toString() {
        String note = description == null || description.isEmpty() ? "" : " ( " + description + " )";
        return count + " x " + name + note;
    }
}
