/*
 * Plain holder for the four token-form values. Setters fill it and getters read it back, with no
 * defaults or checks, so any field left unset stays null.
 */
package com.evsanor.tabletapp.ui.splash.data;

import com.evsanor.tabletapp.base.BaseRequest;

/**
 * Values of the token form (grant_type, username, password, client_id); DeviceApiService sends
 * them as form fields.
 */
public class DeviceTokenRequest extends BaseRequest {

    private String grantType;
    private String userName;
    private String password;
    private String clientId;

    public String getGrantType() {
        return grantType;
    }

    public void setGrantType(String grantType) {
        this.grantType = grantType;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }
}
