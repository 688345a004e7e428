/*
 * Carries the values grouped with a cancel URL: an int failure code plus string token, signature,
 * timestamp and POS reference, all public fields with plain accessors.
 */
package com.lantefen.bexandroidsdk.api.bexdomain;

public class CancelUrlAttribute {
    /**
     * Primitive int, so an unset code reads as 0 rather than null.
     */
    public int failureCode;
    public String token;
    public String signature;
    /**
     * Timestamp is plain text; nothing here parses it or checks its format.
     */
    public String timestamp;
    public String cancelUrl;
    public String posReference;

    public String getCancelUrl() {
        return cancelUrl;
    }

    public int getFailureCode() {
        return failureCode;
    }

    public String getPosReference() {
        return posReference;
    }

    public String getSignature() {
        return signature;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getToken() {
        return token;
    }

    public void setCancelUrl(String cancelUrl) {
        this.cancelUrl = cancelUrl;
    }

    public void setFailureCode(int failureCode) {
        this.failureCode = failureCode;
    }

    public void setPosReference(String posReference) {
        this.posReference = posReference;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
