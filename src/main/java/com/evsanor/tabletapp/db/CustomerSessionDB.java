/*
 * Realm-persisted record of one customer session, holding a terminal id, a ticket id, a table
 * name, three person counts and a group name. Every public getter and setter goes through the
 * matching realmGet$ or realmSet$ method. When Realm substitutes a managed proxy subclass, values
 * therefore come from and go to the database, while an unmanaged instance just uses the plain
 * fields. RealmDBUtils.filterMenuItems reads the group name of the first stored session to filter
 * menu items.
 */
package com.evsanor.tabletapp.db;

import io.realm.RealmObject;
import io.realm.com_evsanor_tabletapp_db_CustomerSessionDBRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class CustomerSessionDB extends RealmObject
        implements com_evsanor_tabletapp_db_CustomerSessionDBRealmProxyInterface {

    private String terminalId;

    private String ticketId;

    private String tableName;

    /**
     * These are plain ints, so an unmanaged instance reports 0 for each count until it is set.
     */
    private int personLarge, personMedium, personSmall;

    /**
     * RealmDBUtils.filterMenuItems uses this value as the case-sensitive text it searches for
     * inside DetailGroup tag values.
     */
    private String groupName;

    public CustomerSessionDB() {
        // A managed proxy subclass has its Realm object context injected here. A plain instance
        // created with new skips this step and stays unmanaged.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Going through realmGet$ rather than the field lets a proxy override supply the stored value.
     */
    public String getTerminalId() {
        return realmGet$terminalId();
    }

    public void setTerminalId(String terminalId) {
        realmSet$terminalId(terminalId);
    }

    public String getTicketId() {
        return realmGet$ticketId();
    }

    public void setTicketId(String ticketId) {
        realmSet$ticketId(ticketId);
    }

    public String getTableName() {
        return realmGet$tableName();
    }

    public void setTableName(String tableName) {
        realmSet$tableName(tableName);
    }

    public int getPersonLarge() {
        return realmGet$personLarge();
    }

    public void setPersonLarge(int personLarge) {
        realmSet$personLarge(personLarge);
    }

    public int getPersonMedium() {
        return realmGet$personMedium();
    }

    public void setPersonMedium(int personMedium) {
        realmSet$personMedium(personMedium);
    }

    public int getPersonSmall() {
        return realmGet$personSmall();
    }

    public void setPersonSmall(int personSmall) {
        realmSet$personSmall(personSmall);
    }

    public String getGroupName() {
        return realmGet$groupName();
    }

    public void setGroupName(String groupName) {
        realmSet$groupName(groupName);
    }

    /**
     * These accessors satisfy the proxy interface. On an unmanaged object they read and write the
     * fields directly.
     */
    @Override
    public String realmGet$terminalId() {
        return terminalId;
    }

    @Override
    public void realmSet$terminalId(String terminalId) {
        this.terminalId = terminalId;
    }

    @Override
    public String realmGet$ticketId() {
        return ticketId;
    }

    @Override
    public void realmSet$ticketId(String ticketId) {
        this.ticketId = ticketId;
    }

    @Override
    public String realmGet$tableName() {
        return tableName;
    }

    @Override
    public void realmSet$tableName(String tableName) {
        this.tableName = tableName;
    }

    @Override
    public int realmGet$personLarge() {
        return personLarge;
    }

    @Override
    public void realmSet$personLarge(int personLarge) {
        this.personLarge = personLarge;
    }

    @Override
    public int realmGet$personMedium() {
        return personMedium;
    }

    @Override
    public void realmSet$personMedium(int personMedium) {
        this.personMedium = personMedium;
    }

    @Override
    public int realmGet$personSmall() {
        return personSmall;
    }

    @Override
    public void realmSet$personSmall(int personSmall) {
        this.personSmall = personSmall;
    }

    @Override
    public String realmGet$groupName() {
        return groupName;
    }

    @Override
    public void realmSet$groupName(String groupName) {
        this.groupName = groupName;
    }
}
