/*
 * Holds version data for one device type: the newest version with a URL and the mandatory version
 * with its own URL. All five values are strings with getters and setters. This class does not
 * compare versions, so any ordering check is left to the caller.
 */
package com.lantefen.bexandroidsdk.n.bexresponses;

public class AppVersionResponse extends BaseResponse {
    public String deviceTypeCode;
    public String lastVersion;
    public String lastVersionUrl;
    /**
     * Kept apart from lastVersion. As plain strings, comparing them character by character would
     * put "10" before "9".
     */
    public String mandatoryVersion;
    public String mandatoryVersionUrl;

    public String getDeviceTypeCode() {
        return this.deviceTypeCode;
    }

    public String getLastVersion() {
        return this.lastVersion;
    }

    public String getLastVersionUrl() {
        return this.lastVersionUrl;
    }

    public String getMandatoryVersion() {
        return this.mandatoryVersion;
    }

    public String getMandatoryVersionUrl() {
        return this.mandatoryVersionUrl;
    }

    public void setDeviceTypeCode(String deviceTypeCode) {
        this.deviceTypeCode = deviceTypeCode;
    }

    public void setLastVersion(String lastVersion) {
        this.lastVersion = lastVersion;
    }

    public void setLastVersionUrl(String lastVersionUrl) {
        this.lastVersionUrl = lastVersionUrl;
    }

    public void setMandatoryVersion(String mandatoryVersion) {
        this.mandatoryVersion = mandatoryVersion;
    }

    public void setMandatoryVersionUrl(String mandatoryVersionUrl) {
        this.mandatoryVersionUrl = mandatoryVersionUrl;
    }
}
