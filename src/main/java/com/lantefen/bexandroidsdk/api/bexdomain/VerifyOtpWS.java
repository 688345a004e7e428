/*
 * Serializable result of an OTP verification call: an int resultCode with resultMsg and resultDet,
 * strings such as custno, tckn and accountId, card details, a transactionId, signature, msisdn and
 * timestamp. All fourteen fields are public with plain getters and setters. OtpMobileInfo builds
 * one holding only msisdn, so every other field there stays null or zero until set.
 */
package com.lantefen.bexandroidsdk.api.bexdomain;

import java.io.Serializable;

public class VerifyOtpWS implements Serializable {
    public String custno;
    public String tckn;
    public String accountId;
    /**
     * A primitive int, so an unset code reads as 0 and cannot be told apart from a real 0; the
     * other fields default to null.
     */
    public int resultCode;
    public String cardLabel;
    public String cardholderName;
    /**
     * ccInfo and cardLabel are opaque strings here; the class neither masks nor reformats them.
     */
    public String ccInfo;
    public String resultMsg;
    public String transactionId;
    public String resultDet;
    /**
     * expiryDate is a plain string, and no date format is parsed or enforced here.
     */
    public String expiryDate;
    /**
     * signature and timestamp are stored as given; nothing in this class computes or verifies
     * them.
     */
    public String signature;
    public String msisdn;
    public String timestamp;

    public String getAccountId() {
        return accountId;
    }

    public String getCardLabel() {
        return cardLabel;
    }

    public String getCardholderName() {
        return cardholderName;
    }

    public String getCcInfo() {
        return ccInfo;
    }

    public String getCustno() {
        return custno;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public int getResultCode() {
        return resultCode;
    }

    public String getResultDet() {
        return resultDet;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public String getSignature() {
        return signature;
    }

    public String getTckn() {
        return tckn;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setCardLabel(String cardLabel) {
        this.cardLabel = cardLabel;
    }

    public void setCardholderName(String cardholderName) {
        this.cardholderName = cardholderName;
    }

    public void setCcInfo(String ccInfo) {
        this.ccInfo = ccInfo;
    }

    public void setCustno(String custno) {
        this.custno = custno;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public void setResultDet(String resultDet) {
        this.resultDet = resultDet;
    }

    public void setResultMsg(String resultMsg) {
        this.resultMsg = resultMsg;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public void setTckn(String tckn) {
        this.tckn = tckn;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }
}
