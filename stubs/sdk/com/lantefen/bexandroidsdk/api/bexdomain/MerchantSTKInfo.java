package com.lantefen.bexandroidsdk.api.bexdomain;

/** Stand-in for the BKM Express SDK (com.lantefen.bexandroidsdk, not served by a public registry): a merchant a payment's round-up can go to (MerchantAdapter's rows; the payment flow's, which the app never starts). */
public class MerchantSTKInfo {
    public String merchantName;

    public String getMerchantName() {
        return merchantName;
    }
}
