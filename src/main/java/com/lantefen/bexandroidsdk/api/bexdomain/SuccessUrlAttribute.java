/*
 * Plain holder for a success URL and six accompanying strings, with a getter and setter for each
 * and no checks.
 */
package com.lantefen.bexandroidsdk.api.bexdomain;

public class SuccessUrlAttribute {
    /**
     * Of the seven fields, only successUrl has no same-named field in PosResult; token, xid,
     * signature, timestamp, posMessage and md match PosResult's names.
     */
    public String successUrl;
    /**
     * Every field starts null, and each getter returns whatever was last set, including null.
     */
    public String token;
    public String xid;
    public String signature;
    public String timestamp;
    public String posMessage;
    public String md;

    public String getMd() {
        return md;
    }

    public String getPosMessage() {
        return posMessage;
    }

    public String getSignature() {
        return signature;
    }

    public String getSuccessUrl() {
        return successUrl;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getToken() {
        return token;
    }

    public String getXid() {
        return xid;
    }

    public void setMd(String md) {
        this.md = md;
    }

    public void setPosMessage(String posMessage) {
        this.posMessage = posMessage;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public void setSuccessUrl(String successUrl) {
        this.successUrl = successUrl;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setXid(String xid) {
        this.xid = xid;
    }
}
