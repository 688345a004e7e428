/*
 * Minimal OTP verification payload: a user id, three OTP strings and an int action code. All five
 * are set in the constructor, and each can be reached through both its public field and a
 * getter/setter pair.
 */
package com.lantefen.bexandroidsdk.n.bexrequests;

public class OtpVerifyRequest {

    public String userId, otpSt, otpId, otpCount;
    public int otpActionCodes;

    /**
     * Stores every argument as given, with no checks. The OTP count arrives as a String, not a
     * number, so producing any numeric form is up to the caller.
     */
    public OtpVerifyRequest(String userId, String otpSt, String otpId, String otpCount, int otpActionCodes) {
        this.userId = userId;
        this.otpSt = otpSt;
        this.otpId = otpId;
        this.otpCount = otpCount;
        this.otpActionCodes = otpActionCodes;
    }

    public int getOtpActionCodes() {
        return otpActionCodes;
    }

    public void setOtpActionCodes(int otpActionCodes) {
        this.otpActionCodes = otpActionCodes;
    }

    public String getOtpCount() {
        return otpCount;
    }

    public void setOtpCount(String otpCount) {
        this.otpCount = otpCount;
    }

    public String getOtpId() {
        return otpId;
    }

    public void setOtpId(String otpId) {
        this.otpId = otpId;
    }

    public String getOtpSt() {
        return otpSt;
    }

    public void setOtpSt(String otpSt) {
        this.otpSt = otpSt;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
