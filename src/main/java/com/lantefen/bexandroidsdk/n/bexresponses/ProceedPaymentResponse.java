/*
 * Holds amounts, installment details, points used, a campaign detail, a merchant name, a currency,
 * a csrfToken and the qr_nonsecure flag. Every amount and count is kept as a String, and no getter
 * parses, formats or totals them. So saleAmount, cargoAmount and totalAmount relate to each other
 * only as the sender supplied them.
 */
package com.lantefen.bexandroidsdk.n.bexresponses;

public class ProceedPaymentResponse extends BaseResponse {
    public String campaignDetail;
    /**
     * Like the other amount fields, this is text in whatever format it arrived in and is null when
     * absent. Parse it before doing arithmetic.
     */
    public String cargoAmount;
    public String csrfToken;
    public String currency;
    public String instAmount;
    /**
     * Held as text rather than an int, so it can be null or non-numeric. Convert and check it
     * before using it as a count.
     */
    public String installmentNumber;
    public String merchantName;
    public String pointUsed;
    /**
     * Defaults to false when never set. Its accessors isQr_nonsecure and setQr_nonsecure follow
     * the field's underscored name.
     */
    public boolean qr_nonsecure;
    public String saleAmount;
    public String totalAmount;

    public ProceedPaymentResponse() {
    }

    public String getCampaignDetail() {
        return this.campaignDetail;
    }

    public String getCargoAmount() {
        return this.cargoAmount;
    }

    public String getCsrfToken() {
        return this.csrfToken;
    }

    public String getCurrency() {
        return this.currency;
    }

    public String getInstAmount() {
        return this.instAmount;
    }

    public String getInstallmentNumber() {
        return this.installmentNumber;
    }

    public String getMerchantName() {
        return this.merchantName;
    }

    public String getPointUsed() {
        return this.pointUsed;
    }

    public boolean isQr_nonsecure() {
        return this.qr_nonsecure;
    }

    public String getSaleAmount() {
        return this.saleAmount;
    }

    public String getTotalAmount() {
        return this.totalAmount;
    }

    public void setCampaignDetail(String campaignDetail) {
        this.campaignDetail = campaignDetail;
    }

    public void setCargoAmount(String cargoAmount) {
        this.cargoAmount = cargoAmount;
    }

    public void setCsrfToken(String csrfToken) {
        this.csrfToken = csrfToken;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setInstAmount(String instAmount) {
        this.instAmount = instAmount;
    }

    public void setInstallmentNumber(String installmentNumber) {
        this.installmentNumber = installmentNumber;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public void setPointUsed(String pointUsed) {
        this.pointUsed = pointUsed;
    }

    public void setQr_nonsecure(boolean qr_nonsecure) {
        this.qr_nonsecure = qr_nonsecure;
    }

    public void setSaleAmount(String saleAmount) {
        this.saleAmount = saleAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }
}
