/*
 * Carries the eight String values of a merchant-group QR payment request. The constructor sets
 * them once, and they can be changed afterwards through the public fields or the setters. Every
 * value is text, amount and timestamp included, so nothing here parses, rounds or format-checks
 * them; the object holds whatever string the caller passes.
 */
package com.lantefen.bexandroidsdk.n.bexrequests;

public class PaymentMerchantGroupQrRequest {

    public String merchantIndicator;
    public String qrId;
    public String timestamp;
    /**
     * Amount is a String, so a value such as 12.50 is kept exactly as written; decimal separator
     * and formatting are the caller's choice.
     */
    public String amount;
    public String extra;
    public String source;
    public String deviceType;
    public String os;

    /**
     * Parameter order matches field order. All eight parameters are Strings, so a swapped pair
     * such as amount and extra still compiles.
     */
    public PaymentMerchantGroupQrRequest(String merchantIndicator, String qrId, String timestamp, String amount, String extra, String source, String deviceType, String os) {
        this.merchantIndicator = merchantIndicator;
        this.qrId = qrId;
        this.timestamp = timestamp;
        this.amount = amount;
        this.extra = extra;
        this.source = source;
        this.deviceType = deviceType;
        this.os = os;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public String getMerchantIndicator() {
        return merchantIndicator;
    }

    public void setMerchantIndicator(String merchantIndicator) {
        this.merchantIndicator = merchantIndicator;
    }

    public String getOs() {
        return os;
    }

    public void setOs(String os) {
        this.os = os;
    }

    public String getQrId() {
        return qrId;
    }

    public void setQrId(String qrId) {
        this.qrId = qrId;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }
}
