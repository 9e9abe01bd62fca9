/*
 * Holds device settings once they are set and builds server addresses from them. Until then, each
 * getter returns null or an empty string.
 */
package com.evsanor.tabletapp.base;

import com.evsanor.tabletapp.db.device.DeviceSettings;

public class AppDeviceConfig {

    private DeviceSettings deviceSettings;

    public DeviceSettings getDeviceSettings() {
        return deviceSettings;
    }

    public void setDeviceSettings(DeviceSettings deviceSettings) {
        this.deviceSettings = deviceSettings;
    }

    public String getAccessToken() {
        // No token until settings are loaded.
        if(deviceSettings == null) return null;
        return getDeviceSettings().getAccessToken();
    }

    /**
     * Joins the parts with ':' and '/', so server U, port 8080 and url api give U:8080/api.
     */
    public String getServerEndPoint(String url) {
        if(deviceSettings == null) return "";
        return deviceSettings.getServerUrl() + ":" +
                deviceSettings.getServerPort() + "/" +
                url;
    }

    public String getOtherServiceEndPoint(String path) {
        if(deviceSettings == null) return "";
        // This has the same shape, but the port is the fixed 9001 rather than the configured one.
        return deviceSettings.getServerUrl() + ":" + "9001" + "/" + path;
    }
}
