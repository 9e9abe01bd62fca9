package com.evsanor.tabletapp.db.user;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

/**
 * The user's role as getUser answers it (userRole{name}); stored with the UserModel.
 */
public class UserRole extends RealmObject {
    @SerializedName("name")
    private String name;
}
