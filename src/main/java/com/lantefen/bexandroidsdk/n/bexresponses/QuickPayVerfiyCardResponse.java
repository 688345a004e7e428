/*
 * Wraps a single OtpMobileInfo on top of BaseResponse, reachable through the public field or its
 * getter and setter.
 */
package com.lantefen.bexandroidsdk.n.bexresponses;

import com.lantefen.bexandroidsdk.api.bexdomain.OtpMobileInfo;

public class QuickPayVerfiyCardResponse extends BaseResponse {
    /**
     * Null until assigned.
     */
    public OtpMobileInfo otpMobileInfo ;

    public QuickPayVerfiyCardResponse()
    {
    }

    public OtpMobileInfo getOtpMobileInfo() {
        return this.otpMobileInfo;
    }

    public void setOtpMobileInfo(OtpMobileInfo otpMobileInfo) {
        this.otpMobileInfo = otpMobileInfo;
    }

}
