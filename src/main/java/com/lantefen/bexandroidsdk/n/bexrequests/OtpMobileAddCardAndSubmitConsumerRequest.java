/*
 * Mutable carrier for an OTP verification call that also submits a consumer: four OTP and identity
 * strings, an int action code, and then a token, timestamp, signature, result flag, device id and
 * ticket id. The constructor copies all eleven arguments into public fields. The first five are
 * assigned directly and the last six go through their setters, so a subclass overriding those
 * setters would see them called during construction. Each field is public and also has a getter
 * and setter, so both routes read and write the same state. Nothing is validated or defaulted.
 */
package com.lantefen.bexandroidsdk.n.bexrequests;

public class OtpMobileAddCardAndSubmitConsumerRequest {

    /**
     * These five Strings are declared together. The constructor assigns four of them directly but
     * sets token through setToken.
     */
    public String userId, otpSt, otpId, otpCount, token;
    /**
     * Stored exactly as passed; the class puts no range or allowed set on this int.
     */
    public int otpActionCodes;
    public String timestamp;
    public String signature;
    /**
     * Here the caller supplies this flag; OtpVerifyRegisterCardAddRequest instead fixes it at
     * true.
     */
    public boolean result;
    public String uniqDeviceId;
    public String ticketId;

    /**
     * Argument order differs from field order: otpActionCodes comes fifth, before token, and
     * ticketId is last. Adjacent String arguments swapped by mistake still compile, so check
     * positions at each call.
     */
    public OtpMobileAddCardAndSubmitConsumerRequest(String userId, String otpSt, String otpId, String otpCount, int otpActionCodes, String token, String timestamp, String signature, boolean result, String uniqDeviceId, String ticketId) {
        this.userId = userId;
        this.otpSt = otpSt;
        this.otpId = otpId;
        this.otpCount = otpCount;
        this.otpActionCodes = otpActionCodes;
        setToken(token);
        setTimestamp(timestamp);
        setSignature(signature);
        setResult(result);
        setUniqDeviceId(uniqDeviceId);
        setTicketId(ticketId);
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

    public String getTicketId() {
        return ticketId;
    }

    public void setTicketId(String ticketId) {
        this.ticketId = ticketId;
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
