/*
 * Holds a merchant indicator, an array of MerchantLogoInfo entries and a QR-enabled flag on top of
 * BaseResponse. The public fields and their getters and setters read and write the same storage.
 */
package com.lantefen.bexandroidsdk.n.bexresponses;

import com.lantefen.bexandroidsdk.api.bexdomain.MerchantLogoInfo;

public class MerchantGroupQrEnabledResponse extends BaseResponse {
    public String merchantIndicator;
    /**
     * The getter returns this same array and the setter stores the caller's array without copying
     * it, so element changes show through both.
     */
    public MerchantLogoInfo[] merchantInfoList;
    public boolean qrEnabled;

    public String getMerchantIndicator() {
        return merchantIndicator;
    }

    public MerchantLogoInfo[] getMerchantInfoList() {
        return merchantInfoList;
    }

    public boolean isQrEnabled() {
        return qrEnabled;
    }

    public void setMerchantIndicator(String merchantIndicator) {
        this.merchantIndicator = merchantIndicator;
    }

    public void setMerchantInfoList(MerchantLogoInfo[] merchantInfoList) {
        this.merchantInfoList = merchantInfoList;
    }

    public void setQrEnabled(boolean qrEnabled) {
        this.qrEnabled = qrEnabled;
    }
}
