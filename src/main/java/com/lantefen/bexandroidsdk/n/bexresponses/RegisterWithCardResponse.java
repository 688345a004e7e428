/*
 * Carries an OtpMobileInfo and an otpStatus flag, and also declares Serializable.
 */
package com.lantefen.bexandroidsdk.n.bexresponses;

import com.lantefen.bexandroidsdk.api.bexdomain.OtpMobileInfo;

import java.io.Serializable;

/**
 * Java serialization writes otpMobileInfo too. A non-null value whose class is not Serializable
 * makes writing fail with NotSerializableException.
 */
public class RegisterWithCardResponse extends BaseResponse implements Serializable {

    public OtpMobileInfo otpMobileInfo;
    public boolean otpStatus;

    public OtpMobileInfo getOtpMobileInfo() {
        return otpMobileInfo;
    }

    public void setOtpMobileInfo(OtpMobileInfo otpMobileInfo) {
        this.otpMobileInfo = otpMobileInfo;
    }

    public boolean isOtpStatus() {
        return otpStatus;
    }

    public void setOtpStatus(boolean otpStatus) {
        this.otpStatus = otpStatus;
    }
}
