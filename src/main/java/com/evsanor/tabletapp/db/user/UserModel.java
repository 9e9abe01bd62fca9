/*
 * Realm object for a user's name and role, which Gson can also fill from JSON through its name and
 * userRole keys.
 */
package com.evsanor.tabletapp.db.user;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class UserModel extends RealmObject {
    @SerializedName("name")
    private String name;

    @SerializedName("userRole")
    private UserRole userRole;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public UserRole getUserRole() {
        return userRole;
    }

    public void setUserRole(UserRole userRole) {
        this.userRole = userRole;
    }
}
