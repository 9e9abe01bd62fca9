/*
 * Mutable holder for the table entry: one table name, three guest counts and a group name, each
 * with a plain getter and setter. The counts are ints that start at 0 and are not checked, so
 * negative or zero values are kept exactly as given.
 */
package com.evsanor.tabletapp.ui.table.data;

/**
 * What the table entry screen collected: table name, guests per size and the chosen menu group.
 */
public class SelectedTableModel {

    private String tableName;
    private int personLarge;
    private int personMedium;
    private int personSmall;
    /**
     * Stays null until setGroupName is called.
     */
    private String groupName;

    public String getTableName() {
        return tableName;
    }

    public void setTableName(String tableName) {
        this.tableName = tableName;
    }

    public int getPersonLarge() {
        return personLarge;
    }

    public void setPersonLarge(int personLarge) {
        this.personLarge = personLarge;
    }

    public int getPersonMedium() {
        return personMedium;
    }

    public void setPersonMedium(int personMedium) {
        this.personMedium = personMedium;
    }

    public int getPersonSmall() {
        return personSmall;
    }

    public void setPersonSmall(int personSmall) {
        this.personSmall = personSmall;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }
}
