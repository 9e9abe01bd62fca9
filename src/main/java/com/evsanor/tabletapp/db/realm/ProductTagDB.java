package com.evsanor.tabletapp.db.realm;

import io.realm.RealmObject;

/**
 * Realm record of a product tag (name and value).
 */
public class ProductTagDB extends RealmObject {
    private String name;
    private String value;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
