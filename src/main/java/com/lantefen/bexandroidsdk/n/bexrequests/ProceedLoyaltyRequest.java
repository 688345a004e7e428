/*
 * Holds six String values: user id, token, CSRF token, the first6 and last4 card fragments, and a
 * channel. The constructor sets them once, and the public fields and accessors read or replace
 * them. Nothing checks length or content, so first6 and last4 need not really hold six and four
 * characters.
 */
package com.lantefen.bexandroidsdk.n.bexrequests;

public class ProceedLoyaltyRequest {
    public String userId;
    public String token;
    public String csrfToken;
    public String first6;
    public String last4;

    public String channel;

    /**
     * Arguments map one-to-one onto fields in declaration order. All six are Strings, so swapped
     * neighbours such as token and csrfToken would still compile.
     */
    public ProceedLoyaltyRequest(String userId, String token, String csrfToken, String first6, String last4, String channel) {
        this.userId = userId;
        this.token = token;
        this.csrfToken = csrfToken;
        this.first6 = first6;
        this.last4 = last4;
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

    public String getFirst6() {
        return first6;
    }

    public void setFirst6(String first6) {
        this.first6 = first6;
    }

    public String getLast4() {
        return last4;
    }

    public void setLast4(String last4) {
        this.last4 = last4;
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
