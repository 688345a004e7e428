/*
 * Holds an OTP verification request with the same fields as the add-card-and-submit request except
 * ticketId. The constructor takes only seven values and fills the rest with fixed defaults: result
 * true, and signature and timestamp as empty strings. A real signature or timestamp can only reach
 * an instance through the setters or public fields after it is built.
 */
package com.lantefen.bexandroidsdk.n.bexrequests;

public class OtpVerifyRegisterCardAddRequest {

    public String userId, otpSt, otpId, otpCount, token;
    public int otpActionCodes;
    public String timestamp;
    public String signature;
    public boolean result;
    public String uniqDeviceId;

    /**
     * Seven arguments: token comes after otpActionCodes, and uniqDeviceId is last.
     */
    public OtpVerifyRegisterCardAddRequest(String userId, String otpSt, String otpId, String otpCount, int otpActionCodes, String token,  String uniqDeviceId) {
        this.userId = userId;
        this.otpSt = otpSt;
        this.otpId = otpId;
        this.otpCount = otpCount;
        this.otpActionCodes = otpActionCodes;
        setToken(token);
        // Every new instance starts with result true, whatever the arguments; call setResult
        // afterwards to change it.
        setResult(true);
        // Signature and timestamp start as empty strings rather than null, so reading either
        // before a setter call returns empty text, not null.
        setSignature("");
        setTimestamp("");
        setUniqDeviceId(uniqDeviceId);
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

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getUniqDeviceId() {
        return uniqDeviceId;
    }

    public void setUniqDeviceId(String uniqDeviceId) {
        this.uniqDeviceId = uniqDeviceId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }
}
