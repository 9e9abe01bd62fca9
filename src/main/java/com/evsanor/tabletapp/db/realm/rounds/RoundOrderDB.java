/*
 * Holds one ordered product as a Realm object: the product id, name, description, quantity and a
 * uId. RoundDB keeps a list of these per round, and SessionRoundDB.addDrink copies them from one
 * round's list into another's.
 */
package com.evsanor.tabletapp.db.realm.rounds;

import io.realm.RealmObject;

public class RoundOrderDB extends RealmObject {
    private String productId;
    private String name;
    private String description;
    /**
     * An int that defaults to 0 when it is never set; no setter here checks for negative values.
     */
    private int quantity;
    private String uId;

    public String getuId() {
        return uId;
    }

    public void setuId(String uId) {
        this.uId = uId;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
