/*
 * Serializable record of one card: digit fragments, holder and identity fields, bank names, labels
 * and a few flags, all public strings or booleans with accessors and no logic. Being Serializable,
 * instances can travel as an Intent or Bundle extra, and every field type is String or boolean, so
 * serialization needs no extra work.
 */
package com.lantefen.bexandroidsdk.api.bexdomain;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java computes one from the class structure. Adding, removing
 * or retyping a field changes it, and bytes serialized from the old shape then fail to
 * deserialize.
 */
public class CardInfo implements Serializable{
    public String cardLabel;
    public String brandType;
    public String cardType;
    public String ccInfo;
    public String uid;
    public String idNo;
    public String msisdn;
    /**
     * cvv is an ordinary non-transient field, so it is included whenever an instance is
     * serialized.
     */
    public String cvv;
    public String cardholderName;
    /**
     * addedAt and expiryDate are plain strings; no date parsing or format check happens in this
     * class.
     */
    public String addedAt;
    public boolean mainPage;
    /**
     * The first-six and last-four digit fields are independent strings; nothing here checks their
     * length or that they come from the same number.
     */
    public String ccFirst6Digits;
    public String ccLast4Digits;
    public String expiryDate;
    public String bankName;
    public String bankShortName;
    public String cardRange;
    public String source;
    /**
     * Like mainPage, this defaults to false when never set.
     */
    public boolean tcCitizen;

    public String getAddedAt() {
        return addedAt;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBankShortName() {
        return bankShortName;
    }

    public String getBrandType() {
        return brandType;
    }

    public String getCardLabel() {
        return cardLabel;
    }

    public String getCardRange() {
        return cardRange;
    }

    public String getCardType() {
        return cardType;
    }

    public String getCardholderName() {
        return cardholderName;
    }

    public String getCcFirst6Digits() {
        return ccFirst6Digits;
    }

    public String getCcInfo() {
        return ccInfo;
    }

    public String getCcLast4Digits() {
        return ccLast4Digits;
    }

    public String getCvv() {
        return cvv;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public String getIdNo() {
        return idNo;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public String getSource() {
        return source;
    }

    public String getUid() {
        return uid;
    }

    public boolean isMainPage() {
        return mainPage;
    }

    public boolean isTcCitizen() {
        return tcCitizen;
    }

    public void setAddedAt(String addedAt) {
        this.addedAt = addedAt;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setBankShortName(String bankShortName) {
        this.bankShortName = bankShortName;
    }

    public void setBrandType(String brandType) {
        this.brandType = brandType;
    }

    public void setCardLabel(String cardLabel) {
        this.cardLabel = cardLabel;
    }

    public void setCardRange(String cardRange) {
        this.cardRange = cardRange;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setCardholderName(String cardholderName) {
        this.cardholderName = cardholderName;
    }

    public void setCcFirst6Digits(String ccFirst6Digits) {
        this.ccFirst6Digits = ccFirst6Digits;
    }

    public void setCcInfo(String ccInfo) {
        this.ccInfo = ccInfo;
    }

    public void setCcLast4Digits(String ccLast4Digits) {
        this.ccLast4Digits = ccLast4Digits;
    }

    public void setCvv(String cvv) {
        this.cvv = cvv;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    public void setIdNo(String idNo) {
        this.idNo = idNo;
    }

    public void setMainPage(boolean mainPage) {
        this.mainPage = mainPage;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setTcCitizen(boolean tcCitizen) {
        this.tcCitizen = tcCitizen;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
