/*
 * Holds one device's settings as a Realm-persisted object: session details, server address, timing
 * values, a battery threshold and display options. Lombok generates most accessors, while the app
 * version setter and both server fields use hand-written ones.
 */
package com.evsanor.tabletapp.db.device;

import android.support.annotation.NonNull;

import io.realm.RealmObject;
import lombok.Getter;
import lombok.Setter;

public class DeviceSettings extends RealmObject {

    /**
     * Only a getter is generated here; the matching setter is the hand-written method below.
     */
    @Getter
    @NonNull
    private String appVersion;

    @Getter
    @Setter
    private String departmanName;
    @Getter
    @Setter
    private String adisyonName;
    @Getter
    @Setter
    private String varlikTipi;
    @Getter
    @Setter
    private String accessToken;
    @Getter
    @Setter
    private String accessTokenDate;
    @Getter
    @Setter
    private String menuKey;
    @Getter
    @Setter
    private String terminalName;
    @Getter
    @Setter
    private long remainingTime;
    @Getter
    @Setter
    private long lastTickDate;
    @Getter
    @Setter
    private int minBatteryPercentage;
    @Getter
    @Setter
    private String automationCommand;
    @Getter
    @Setter
    private int orderFontSize;
    @Getter
    @Setter
    private boolean displayMainScreenInformation;

    /**
     * These two fields have no Lombok annotations, so their accessors are written out below; the
     * port is kept as a String, not a number.
     */
    private String serverUrl;
    private String serverPort;


    // Written by hand so that no null check is generated for the @NonNull field
    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getServerUrl() {
        return this.serverUrl;
    }
    public void setServerUrl(String url) {
        this.serverUrl = url;
    }
    public String getServerPort() {
        return this.serverPort;
    }
    public void setServerPort(String port) {
        this.serverPort = port;
    }
}
