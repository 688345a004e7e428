/*
 * Adds an OtpMobileInfo and a boolean otpStatus to BaseResponse's fields, each with a getter and
 * setter.
 */
package com.lantefen.bexandroidsdk.n.bexresponses;

import com.lantefen.bexandroidsdk.api.bexdomain.OtpMobileInfo;

public class CardAddResponse extends BaseResponse {
    public OtpMobileInfo otpMobileInfo;
    /**
     * A primitive, so it reads false rather than null when never set.
     */
    public boolean otpStatus;

    public OtpMobileInfo getOtpMobileInfo() {
        return otpMobileInfo;
    }

    public boolean isOtpStatus() {
        return otpStatus;
    }

    public void setOtpMobileInfo(OtpMobileInfo otpMobileInfo) {
        this.otpMobileInfo = otpMobileInfo;
    }

    public void setOtpStatus(boolean otpStatus) {
        this.otpStatus = otpStatus;
    }
}
