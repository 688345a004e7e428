/*
 * Carries a single deviceTypeCode string, set by the constructor and exposed through both the
 * public field and its accessors.
 */
package com.lantefen.bexandroidsdk.n.bexrequests;

public class AppVersionRequest {
    public String deviceTypeCode;

    public AppVersionRequest(String deviceTypeCode) {
        this.deviceTypeCode = deviceTypeCode;
    }

    public String getDeviceTypeCode() {
        return deviceTypeCode;
    }

    public void setDeviceTypeCode(String deviceTypeCode) {
        this.deviceTypeCode = deviceTypeCode;
    }
}
