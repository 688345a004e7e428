/*
 * Mutable holder for descriptive values about the running app and device: eight strings and one
 * boolean. Each value is reachable both as a public field and through a plain getter and setter
 * pair, with no validation and no defaults beyond Java's null and false.
 */
package com.lantefen.bexandroidsdk.api.bexdomain;

public class DeviceInfo {
    public String appName;
    public String appVersion;
    public String deviceOs;
    public String deviceType;
    public String deviceTypeCode;
    public String screenDensity;
    public String sdkVersion;
    /**
     * Nothing here derives or checks this identifier; whatever string is set is the one
     * getUniqDeviceId returns.
     */
    public String uniqDeviceId;
    /**
     * Stays false until setJailbreak is called; its getter uses the boolean is-prefix, so
     * bean-style readers see the property as jailbreak.
     */
    public boolean jailbreak;

    public String getAppName() {
        return appName;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getDeviceOs() {
        return deviceOs;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getDeviceTypeCode() {
        return deviceTypeCode;
    }

    public String getScreenDensity() {
        return screenDensity;
    }

    public String getSdkVersion() {
        return sdkVersion;
    }

    public String getUniqDeviceId() {
        return uniqDeviceId;
    }

    public boolean isJailbreak() {
        return jailbreak;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setDeviceOs(String deviceOs) {
        this.deviceOs = deviceOs;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setDeviceTypeCode(String deviceTypeCode) {
        this.deviceTypeCode = deviceTypeCode;
    }

    public void setJailbreak(boolean jailbreak) {
        this.jailbreak = jailbreak;
    }

    public void setScreenDensity(String screenDensity) {
        this.screenDensity = screenDensity;
    }

    public void setSdkVersion(String sdkVersion) {
        this.sdkVersion = sdkVersion;
    }

    public void setUniqDeviceId(String uniqDeviceId) {
        this.uniqDeviceId = uniqDeviceId;
    }
}
