/*
 * Realm-stored wrapper around one reason string, so the reasons can be kept as a RealmList of
 * these records.
 */
package com.evsanor.tabletapp.db.realm;

import io.realm.RealmObject;

/**
 * Realm record of one waiter-call reason.
 */
public class WeiterReasonDB extends RealmObject {
    private String reason;

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
