package com.evsanor.tabletapp.db.realm;

import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * Realm record of the waiter-call reasons, in the order they were added.
 */
public class WeiterReasonListDB extends RealmObject {
    private RealmList<WeiterReasonDB> reasons;

    public void addReason(WeiterReasonDB weiterReasonDB) {
        if (reasons == null) {
            reasons = new RealmList<>();
        }
        reasons.add(weiterReasonDB);
    }

    /**
     * The reason texts, for the call-waiter dialog's choices.
     */
    public String[] getStringList() {
        String[] list = new String[reasons.size()];
        for (int i = 0; i < reasons.size(); i++) {
            list[i] = reasons.get(i).getReason();
        }
        return list;
    }
}
