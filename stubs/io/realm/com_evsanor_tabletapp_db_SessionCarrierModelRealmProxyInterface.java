package io.realm;

import com.evsanor.tabletapp.db.CustomerSessionDB;
import com.evsanor.tabletapp.db.realm.rounds.SessionRoundDB;

/**
 * Stands in for the accessor interface that Realm's annotation processor generates for the model
 * class SessionCarrierModel.
 */
public interface com_evsanor_tabletapp_db_SessionCarrierModelRealmProxyInterface {
    CustomerSessionDB realmGet$customerSessionDB();

    void realmSet$customerSessionDB(CustomerSessionDB customerSessionDB);

    SessionRoundDB realmGet$sessionRoundDB();

    void realmSet$sessionRoundDB(SessionRoundDB sessionRoundDB);
}
