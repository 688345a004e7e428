/*
 * Adds to BaseResponse's fields a CancelUrlAttribute, an mcUrl string and a fromMobileApp flag,
 * each public with a getter and setter.
 */
package com.lantefen.bexandroidsdk.n.bexresponses;

import com.lantefen.bexandroidsdk.api.bexdomain.CancelUrlAttribute;

public class CancelPaymentResponse extends BaseResponse {
    public CancelUrlAttribute cancelUrlAttribute;
    /**
     * A primitive boolean, false when never set, and read through isFromMobileApp.
     */
    public boolean fromMobileApp;
    public String mcUrl;

    public CancelUrlAttribute getCancelUrlAttribute() {
        return this.cancelUrlAttribute;
    }

    public String getMcUrl() {
        return this.mcUrl;
    }

    public boolean isFromMobileApp() {
        return this.fromMobileApp;
    }

    public void setCancelUrlAttribute(CancelUrlAttribute cancelUrlAttribute) {
        this.cancelUrlAttribute = cancelUrlAttribute;
    }

    public void setFromMobileApp(boolean fromMobileApp) {
        this.fromMobileApp = fromMobileApp;
    }

    public void setMcUrl(String mcUrl) {
        this.mcUrl = mcUrl;
    }
}
