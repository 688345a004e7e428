/*
 * Carries userId, token, csrfToken and channel for cancelling a payment, and the constructor
 * assigns the fields directly rather than through the setters. It has the same four fields, in the
 * same constructor order, as InitPaymentRequest.
 */
package com.lantefen.bexandroidsdk.n.bexrequests;

public class CancelPaymentRequest {
    public String userId;
    public String token;
    public String csrfToken;
    public String channel;

    /**
     * All four parameters are Strings, so a swapped argument order compiles without any warning.
     */
    public CancelPaymentRequest(String userId, String token, String csrfToken, String channel) {
        this.userId = userId;
        this.token = token;
        this.csrfToken = csrfToken;
        this.channel = channel;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getCsrfToken() {
        return csrfToken;
    }

    public void setCsrfToken(String csrfToken) {
        this.csrfToken = csrfToken;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
