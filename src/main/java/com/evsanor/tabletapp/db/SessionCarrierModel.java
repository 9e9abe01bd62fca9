/*
 * Realm-persisted pairing of one CustomerSessionDB with one SessionRoundDB, both held as object
 * links. As in CustomerSessionDB, public accessors go through realmGet$ and realmSet$. A managed
 * proxy can then redirect them to the database, while an unmanaged instance keeps plain
 * references.
 */
package com.evsanor.tabletapp.db;

import com.evsanor.tabletapp.db.realm.rounds.SessionRoundDB;

import io.realm.RealmObject;
import io.realm.com_evsanor_tabletapp_db_SessionCarrierModelRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class SessionCarrierModel extends RealmObject
        implements com_evsanor_tabletapp_db_SessionCarrierModelRealmProxyInterface {

    /**
     * Either link may be null, and nothing here requires both to be set.
     */
    private CustomerSessionDB customerSessionDB;

    private SessionRoundDB sessionRoundDB;

    public SessionCarrierModel() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public CustomerSessionDB getCustomerSessionDB() {
        return realmGet$customerSessionDB();
    }

    public void setCustomerSessionDB(CustomerSessionDB customerSessionDB) {
        realmSet$customerSessionDB(customerSessionDB);
    }

    public SessionRoundDB getSessionRoundDB() {
        return realmGet$sessionRoundDB();
    }

    public void setSessionRoundDB(SessionRoundDB sessionRoundDB) {
        realmSet$sessionRoundDB(sessionRoundDB);
    }

    /**
     * On an unmanaged object these return the same references the setters stored.
     */
    @Override
    public CustomerSessionDB realmGet$customerSessionDB() {
        return customerSessionDB;
    }

    @Override
    public void realmSet$customerSessionDB(CustomerSessionDB customerSessionDB) {
        this.customerSessionDB = customerSessionDB;
    }

    @Override
    public SessionRoundDB realmGet$sessionRoundDB() {
        return sessionRoundDB;
    }

    @Override
    public void realmSet$sessionRoundDB(SessionRoundDB sessionRoundDB) {
        this.sessionRoundDB = sessionRoundDB;
    }
}
