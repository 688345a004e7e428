/*
 * Holds cancel and success URL attributes, two URL strings mcUrl and msUrl, a csrfToken, a token
 * and a fromMobileApp flag, all on top of BaseResponse. Each getter and setter returns or stores
 * the value unchanged, with no checks. An unset field stays null, or false for the flag, and
 * callers must handle that themselves.
 */
package com.lantefen.bexandroidsdk.n.bexresponses;

import com.lantefen.bexandroidsdk.api.bexdomain.CancelUrlAttribute;
import com.lantefen.bexandroidsdk.api.bexdomain.SuccessUrlAttribute;

public class PaymentCompleteResponse extends BaseResponse {
    public CancelUrlAttribute cancelUrlAttribute;
    public String csrfToken;
    /**
     * Defaults to false and is read through isFromMobileApp.
     */
    public boolean fromMobileApp;
    public String mcUrl;
    public String msUrl;
    public SuccessUrlAttribute successUrlAttribute;
    /**
     * Kept apart from csrfToken; this class never compares or combines the two strings.
     */
    public String token;


    public CancelUrlAttribute getCancelUrlAttribute() {
        return cancelUrlAttribute;
    }

    public void setCancelUrlAttribute(CancelUrlAttribute cancelUrlAttribute) {
        this.cancelUrlAttribute = cancelUrlAttribute;
    }

    public String getCsrfToken() {
        return csrfToken;
    }

    public void setCsrfToken(String csrfToken) {
        this.csrfToken = csrfToken;
    }

    public String getMcUrl() {
        return mcUrl;
    }

    public void setMcUrl(String mcUrl) {
        this.mcUrl = mcUrl;
    }

    public String getMsUrl() {
        return msUrl;
    }

    public void setMsUrl(String msUrl) {
        this.msUrl = msUrl;
    }

    public SuccessUrlAttribute getSuccessUrlAttribute() {
        return successUrlAttribute;
    }

    public void setSuccessUrlAttribute(SuccessUrlAttribute successUrlAttribute) {
        this.successUrlAttribute = successUrlAttribute;
    }

    public boolean isFromMobileApp() {
        return fromMobileApp;
    }

    public void setFromMobileApp(boolean fromMobileApp) {
        this.fromMobileApp = fromMobileApp;
    }


    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
