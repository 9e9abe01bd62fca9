/*
 * Gson maps the JSON key "name" to a whole UserModel object, not to a string, so getName returns
 * the user record.
 */
package com.evsanor.tabletapp.ui.login.data;

import com.evsanor.tabletapp.db.user.UserModel;
import com.google.gson.annotations.SerializedName;

public class UserModelWrapper {

    @SerializedName("name")
    private UserModel name;

    public UserModel getName() {
        return name;
    }

    public void setName(UserModel name) {
        this.name = name;
    }
}
