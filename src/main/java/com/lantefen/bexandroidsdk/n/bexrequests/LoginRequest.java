/*
 * Packs login inputs: username, password, a DeviceInfo and a flow string. All are assigned
 * directly in the constructor and exposed through both public fields and accessors.
 */
package com.lantefen.bexandroidsdk.n.bexrequests;

import com.lantefen.bexandroidsdk.api.bexdomain.DeviceInfo;

public class LoginRequest {
    public String username;
    public String password;
    /**
     * Stores the DeviceInfo reference as passed, so later changes to that object are visible
     * through this request.
     */
    public DeviceInfo deviceInfo;
    public String flow;

    /**
     * username comes before password; both are Strings, so swapping them compiles.
     */
    public LoginRequest(String username, String password, DeviceInfo deviceInfo, String flow) {
        this.username = username;
        this.password = password;
        this.deviceInfo = deviceInfo;
        this.flow = flow;
    }

    public String getFlow() {
        return flow;
    }

    public void setFlow(String flow) {
        this.flow = flow;
    }

    public DeviceInfo getDeviceInfo() {
        return deviceInfo;
    }

    public void setDeviceInfo(DeviceInfo deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
