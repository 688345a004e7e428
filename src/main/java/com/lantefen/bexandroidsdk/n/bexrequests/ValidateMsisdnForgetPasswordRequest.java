/*
 * Carries the values of a forgotten-password step: an id number, a code, a new password and a
 * DeviceInfo. Because it extends BaseResponse, each instance also has the errorDesc, errorId and
 * status fields, which nothing here sets.
 */
package com.lantefen.bexandroidsdk.n.bexrequests;

import com.lantefen.bexandroidsdk.api.bexdomain.DeviceInfo;
import com.lantefen.bexandroidsdk.n.bexresponses.BaseResponse;

public class ValidateMsisdnForgetPasswordRequest extends BaseResponse {
    public String code;
    public DeviceInfo deviceInfo;
    public String idNo;
    public String newPwd;

    /**
     * Routes every value through its setter instead of assigning the field directly, so any
     * subclass override of a setter also runs during construction.
     */
    public ValidateMsisdnForgetPasswordRequest(String idNo, String code, String newPwd, DeviceInfo deviceInfo) {
        setIdNo(idNo);
        setCode(code);
        setNewPwd(newPwd);
        setDeviceInfo(deviceInfo);
    }

    public String getCode() {
        return this.code;
    }

    public DeviceInfo getDeviceInfo() {
        return this.deviceInfo;
    }

    public String getIdNo() {
        return this.idNo;
    }

    public String getNewPwd() {
        return this.newPwd;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDeviceInfo(DeviceInfo deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    public void setIdNo(String idNo) {
        this.idNo = idNo;
    }

    public void setNewPwd(String newPwd) {
        this.newPwd = newPwd;
    }
}
