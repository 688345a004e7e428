/*
 * Holds a csrfToken, a timestamp and a token on top of BaseResponse, each with a plain getter and
 * setter.
 */
package com.lantefen.bexandroidsdk.n.bexresponses;

public class PaymentMerchantGroupQrResponse extends BaseResponse {
    public String csrfToken;
    /**
     * Kept as text; nothing here parses it, so a caller that needs a time value must convert it.
     */
    public String timestamp;
    public String token;

    public String getCsrfToken() {
        return csrfToken;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getToken() {
        return token;
    }

    public void setCsrfToken(String csrfToken) {
        this.csrfToken = csrfToken;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
