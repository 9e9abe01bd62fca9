/*
 * A mutable holder for the server host, port, access token and a menu key. getServerEndPoint joins
 * the host and port with an endpoint path to form a request URL.
 */
package com.evsanor.framework.config;

public class BaseNetworkInitialConfig {
    private String networkUrl;

    private String networkPort;

    private String accessToken;

    private  String  menuKey;

    public BaseNetworkInitialConfig() {

    }

    public BaseNetworkInitialConfig(String networkUrl, String networkPort) {
        this.networkUrl = networkUrl;
        this.networkPort = networkPort;
    }

    public String getNetworkUrl() {
        return networkUrl;
    }

    public void setNetworkUrl(String networkUrl) {
        this.networkUrl = networkUrl;
    }

    public String getNetworkPort() {
        return networkPort;
    }

    public void setNetworkPort(String networkPort) {
        this.networkPort = networkPort;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getServerEndPoint(String apiEndPoint) {
        return getNetworkUrl() + ":" + getNetworkPort()+"/"+apiEndPoint;
    }

    public String getMenuKey() {
        return menuKey;
    }

    public void setMenuKey(String menuKey) {
        this.menuKey = menuKey;
    }
}
