/*
 * Adds to BaseResponse's fields an OTP action code, an OtpMobileInfo and an otpUsed flag, each
 * with a getter and setter.
 */
package com.lantefen.bexandroidsdk.n.bexresponses;

import com.lantefen.bexandroidsdk.api.bexdomain.OtpMobileInfo;

public class CardUpdateResponse extends BaseResponse {
    /**
     * A plain int that reads 0 when never set, unlike the OtpActionCodes type used for the same
     * name in AddCardAndSubmitConsumerResponse.
     */
    public int otpActionCodes;
    public OtpMobileInfo otpMobileInfo;
    public boolean otpUsed;

    public int getOtpActionCodes() {
        return otpActionCodes;
    }

    public OtpMobileInfo getOtpMobileInfo() {
        return otpMobileInfo;
    }

    public boolean isOtpUsed() {
        return otpUsed;
    }

    public void setOtpActionCodes(int otpActionCodes) {
        this.otpActionCodes = otpActionCodes;
    }

    public void setOtpMobileInfo(OtpMobileInfo otpMobileInfo) {
        this.otpMobileInfo = otpMobileInfo;
    }

    public void setOtpUsed(boolean otpUsed) {
        this.otpUsed = otpUsed;
    }
}
