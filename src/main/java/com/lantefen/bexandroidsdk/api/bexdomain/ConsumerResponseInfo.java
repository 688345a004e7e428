/*
 * Holds ids, two dates, a status flag, two URL strings and a nested MerchantLogoInfo for a
 * consumer record, all as public fields with plain accessors and no logic.
 */
package com.lantefen.bexandroidsdk.api.bexdomain;

public class ConsumerResponseInfo {
    public String consumerId;
    public String uid;
    public String mid;
    /**
     * Both dates are raw strings; no parsing happens here, so their format is whatever the
     * producer supplied.
     */
    public String matchingDate;
    public String changingDate;
    /**
     * Primitive boolean, so an absent value reads as false and cannot be told apart from an
     * explicit false.
     */
    public boolean status;
    public String resultUrl;
    /**
     * resultUrl and redirectURL differ in capitalisation; if Gson fills the object with default
     * naming, each JSON key must match its field name exactly.
     */
    public String redirectURL;
    public MerchantLogoInfo merchantLogoInfo;

    public String getChangingDate() {
        return changingDate;
    }

    public String getConsumerId() {
        return consumerId;
    }

    public String getMatchingDate() {
        return matchingDate;
    }

    public MerchantLogoInfo getMerchantLogoInfo() {
        return merchantLogoInfo;
    }

    public String getMid() {
        return mid;
    }

    public String getRedirectURL() {
        return redirectURL;
    }

    public String getResultUrl() {
        return resultUrl;
    }

    public String getUid() {
        return uid;
    }

    public boolean isStatus() {
        return status;
    }

    public void setChangingDate(String changingDate) {
        this.changingDate = changingDate;
    }

    public void setConsumerId(String consumerId) {
        this.consumerId = consumerId;
    }

    public void setMatchingDate(String matchingDate) {
        this.matchingDate = matchingDate;
    }

    public void setMerchantLogoInfo(MerchantLogoInfo merchantLogoInfo) {
        this.merchantLogoInfo = merchantLogoInfo;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public void setRedirectURL(String redirectURL) {
        this.redirectURL = redirectURL;
    }

    public void setResultUrl(String resultUrl) {
        this.resultUrl = resultUrl;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
