/*
 * Serializable state for an OTP step, built either empty or from a SentOtpInfo. The copying
 * constructor moves the scalar OTP fields across and puts bankShortName and msisdn into fresh
 * CardInfo and VerifyOtpWS objects, so callers read those two through getCardInfo and
 * getVerifyOtpWSResponse. txId, otpIndex and count are left unset by that constructor and must be
 * filled through setters.
 */
package com.lantefen.bexandroidsdk.api.bexdomain;

import java.io.Serializable;

public class OtpMobileInfo implements Serializable {
    public String otpId;
    public VerifyOtpWS verifyOtpWSResponse;
    public CardInfo cardInfo;
    public int otpLenght;
    public String txId;
    public int otpIndex;
    public String refNo;
    public String count;
    public int otpDurInMin;
    public int allowedOtpAttempts;

    /**
     * Leaves every reference null and every int zero, so getCardInfo and getVerifyOtpWSResponse
     * return null until set.
     */
    public OtpMobileInfo() {

    }

    /**
     * Dereferences sentOtpInfo at once, so a null argument throws NullPointerException. otpLength
     * lands in the field spelled otpLenght, otpRefNo becomes refNo, and otpType is not copied.
     */
    public OtpMobileInfo(SentOtpInfo sentOtpInfo) {
        this.otpId = sentOtpInfo.otpId;
        this.otpLenght = sentOtpInfo.otpLength;
        this.refNo = sentOtpInfo.otpRefNo;
        this.otpDurInMin = sentOtpInfo.otpDurInMin;
        this.allowedOtpAttempts = sentOtpInfo.allowedOtpAttempts;

        CardInfo cardInfo = new CardInfo();
        cardInfo.bankShortName = sentOtpInfo.bankShortName;
        this.cardInfo = cardInfo;

        // Only msisdn is set on this VerifyOtpWS; its result fields keep their defaults, for
        // example resultCode 0.
        VerifyOtpWS verifyOtpWS = new VerifyOtpWS();
        verifyOtpWS.msisdn = sentOtpInfo.msisdn;
        this.verifyOtpWSResponse = verifyOtpWS;
    }

    public int getAllowedOtpAttempts() {
        return allowedOtpAttempts;
    }

    public CardInfo getCardInfo() {
        return cardInfo;
    }

    public String getCount() {
        return count;
    }

    public int getOtpDurInMin() {
        return otpDurInMin;
    }

    public String getOtpId() {
        return otpId;
    }

    public int getOtpIndex() {
        return otpIndex;
    }

    public int getOtpLenght() {
        return otpLenght;
    }

    public String getRefNo() {
        return refNo;
    }

    public String getTxId() {
        return txId;
    }

    public VerifyOtpWS getVerifyOtpWSResponse() {
        return verifyOtpWSResponse;
    }

    public void setAllowedOtpAttempts(int allowedOtpAttempts) {
        this.allowedOtpAttempts = allowedOtpAttempts;
    }

    public void setCardInfo(CardInfo cardInfo) {
        this.cardInfo = cardInfo;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setOtpDurInMin(int otpDurInMin) {
        this.otpDurInMin = otpDurInMin;
    }

    public void setOtpId(String otpId) {
        this.otpId = otpId;
    }

    public void setOtpIndex(int otpIndex) {
        this.otpIndex = otpIndex;
    }

    public void setOtpLenght(int otpLenght) {
        this.otpLenght = otpLenght;
    }

    public void setRefNo(String refNo) {
        this.refNo = refNo;
    }

    public void setTxId(String txId) {
        this.txId = txId;
    }

    public void setVerifyOtpWSResponse(VerifyOtpWS verifyOtpWSResponse) {
        this.verifyOtpWSResponse = verifyOtpWSResponse;
    }
}
