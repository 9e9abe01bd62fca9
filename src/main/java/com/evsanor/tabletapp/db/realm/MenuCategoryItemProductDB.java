package com.evsanor.tabletapp.db.realm;

import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * Realm record of a menu item's product: its tags.
 */
public class MenuCategoryItemProductDB extends RealmObject {
    private RealmList<ProductTagDB> tags;

    public RealmList<ProductTagDB> getTags() {
        return tags;
    }

    public void setTags(RealmList<ProductTagDB> tags) {
        this.tags = tags;
    }
}
