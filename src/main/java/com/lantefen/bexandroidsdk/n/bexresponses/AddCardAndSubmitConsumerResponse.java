/*
 * Adds to BaseResponse's fields an OtpActionCodes value and an OtpMobileInfo, each public with a
 * getter and setter and null until set.
 */
package com.lantefen.bexandroidsdk.n.bexresponses;

import com.lantefen.bexandroidsdk.en.OtpActionCodes;
import com.lantefen.bexandroidsdk.api.bexdomain.OtpMobileInfo;

public class AddCardAndSubmitConsumerResponse extends BaseResponse {
    /**
     * Typed as OtpActionCodes, whereas CardUpdateResponse holds a field of the same name as a
     * plain int.
     */
    public OtpActionCodes otpActionCodes;
    public OtpMobileInfo otpMobileInfo;

    public OtpActionCodes getOtpActionCodes() {
        return otpActionCodes;
    }

    public OtpMobileInfo getOtpMobileInfo() {
        return otpMobileInfo;
    }

    public void setOtpActionCodes(OtpActionCodes otpActionCodes) {
        this.otpActionCodes = otpActionCodes;
    }

    public void setOtpMobileInfo(OtpMobileInfo otpMobileInfo) {
        this.otpMobileInfo = otpMobileInfo;
    }
}
