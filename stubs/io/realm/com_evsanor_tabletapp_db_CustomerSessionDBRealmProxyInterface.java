package io.realm;

/**
 * Stands in for the accessor interface that Realm's annotation processor generates for the model
 * class CustomerSessionDB.
 */
public interface com_evsanor_tabletapp_db_CustomerSessionDBRealmProxyInterface {
    String realmGet$terminalId();

    void realmSet$terminalId(String terminalId);

    String realmGet$ticketId();

    void realmSet$ticketId(String ticketId);

    String realmGet$tableName();

    void realmSet$tableName(String tableName);

    int realmGet$personLarge();

    void realmSet$personLarge(int personLarge);

    int realmGet$personMedium();

    void realmSet$personMedium(int personMedium);

    int realmGet$personSmall();

    void realmSet$personSmall(int personSmall);

    String realmGet$groupName();

    void realmSet$groupName(String groupName);
}
