/*
 * Adds a csrfToken, a token and an OtpMobileInfo to BaseResponse's fields, each public with a
 * getter and setter.
 */
package com.lantefen.bexandroidsdk.n.bexresponses;

import com.lantefen.bexandroidsdk.api.bexdomain.OtpMobileInfo;

public class DoPaymentResponse extends BaseResponse {
    /**
     * Kept separate from token; the two strings are set and read independently.
     */
    public String csrfToken;
    public OtpMobileInfo otpMobileInfo;
    public String token;

    public String getCsrfToken() {
        return csrfToken;
    }

    public OtpMobileInfo getOtpMobileInfo() {
        return otpMobileInfo;
    }

    public String getToken() {
        return token;
    }

    public void setCsrfToken(String csrfToken) {
        this.csrfToken = csrfToken;
    }

    public void setOtpMobileInfo(OtpMobileInfo otpMobileInfo) {
        this.otpMobileInfo = otpMobileInfo;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
