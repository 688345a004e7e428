/*
 * Adds a cacheType string and a success flag to BaseResponse's fields; both have getters but no
 * setters.
 */
package com.lantefen.bexandroidsdk.n.bexresponses;

public class CheckOtpResponse extends BaseResponse {
    public String cacheType;
    public boolean success;

    public String getCacheType() {
        return cacheType;
    }

    public boolean getSuccess() {
        return success;
    }
}
