/*
 * Serializable carrier of five public fields for a fast payment; only amount and merchantName have
 * getters, so the rest are read directly.
 */
package com.lantefen.bexandroidsdk.api.bexdomain;

import java.io.Serializable;

public class FastPaymentInfo implements Serializable {
    public int purchaseDuration;
    public String token;
    public String merchantName;
    public String amount;
    public String merchantLogoUrl;

    public String getAmount() {
        return amount;
    }

    public String getMerchantName() {
        return merchantName;
    }
}
