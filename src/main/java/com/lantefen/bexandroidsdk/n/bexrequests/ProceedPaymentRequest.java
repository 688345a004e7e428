/*
 * Collects the sixteen values of a payment proceed call: identity and CSRF tokens, a partial card
 * reference, installment, point, campaign and CVV choices, a channel, a QR flag and round-up
 * settings. The constructor assigns each argument to the field of the same name, and the accessors
 * read and write those fields directly. Several values come in pairs of a boolean switch beside
 * its data: usePoint with pointAmount, useCampaign with campaignCode, and roundup with
 * roundupMerchantIndicator. The class does not tie the members of a pair together, so turning a
 * switch off leaves its paired value in place.
 */
package com.lantefen.bexandroidsdk.n.bexrequests;

public class ProceedPaymentRequest {

    public String userId;
    public String token;
    public String csrfToken;
    public String first6;
    public String last4;
    /**
     * Installment count is text, not a number; the class neither parses it nor limits its range.
     */
    public String installmentCount;
    /**
     * Independent of pointAmount: a pointAmount set while this is false is kept unchanged.
     */
    public boolean usePoint;
    public String pointAmount;
    /**
     * Independent of campaignCode, which keeps its value whether or not this is true.
     */
    public boolean useCampaign;
    public String campaignCode;
    /**
     * Stored exactly as passed; no length or digit check is made.
     */
    public String cvv;
    public String channel;
    public boolean qr;
    /**
     * Exposed as getRoundUpCounter/setRoundUpCounter rather than getCount/setCount, so a search
     * for a count accessor will not find it.
     */
    public int count;
    /**
     * Read and written through isRoundUpFlag/setRoundUpFlag; the field name and the accessor names
     * differ.
     */
    public boolean roundup;
    public String roundupMerchantIndicator;

    /**
     * Sixteen positional arguments that mix Strings, booleans and one int. Adjacent Strings such
     * as first6 and last4, or cvv and channel, compile even if swapped, so match each call against
     * this order.
     */
    public ProceedPaymentRequest(String userId, String token, String csrfToken, String first6, String last4, String installmentCount, boolean usePoint, String pointAmount, boolean useCampaign, String campaignCode, String cvv, String channel, boolean qr, int count, boolean roundup, String roundupMerchantIndicator) {
        this.userId = userId;
        this.token = token;
        this.csrfToken = csrfToken;
        this.first6 = first6;
        this.last4 = last4;
        this.installmentCount = installmentCount;
        this.usePoint = usePoint;
        this.pointAmount = pointAmount;
        this.useCampaign = useCampaign;
        this.campaignCode = campaignCode;
        this.cvv = cvv;
        this.channel = channel;
        this.qr = qr;
        this.count = count;
        this.roundup = roundup;
        this.roundupMerchantIndicator = roundupMerchantIndicator;
    }

    public String getCampaignCode() {
        return campaignCode;
    }

    public void setCampaignCode(String campaignCode) {
        this.campaignCode = campaignCode;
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

    public String getCvv() {
        return cvv;
    }

    public void setCvv(String cvv) {
        this.cvv = cvv;
    }

    public String getFirst6() {
        return first6;
    }

    public void setFirst6(String first6) {
        this.first6 = first6;
    }

    public String getInstallmentCount() {
        return installmentCount;
    }

    public void setInstallmentCount(String installmentCount) {
        this.installmentCount = installmentCount;
    }

    public String getLast4() {
        return last4;
    }

    public void setLast4(String last4) {
        this.last4 = last4;
    }

    public String getPointAmount() {
        return pointAmount;
    }

    public void setPointAmount(String pointAmount) {
        this.pointAmount = pointAmount;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public boolean isUseCampaign() {
        return useCampaign;
    }

    public void setUseCampaign(boolean useCampaign) {
        this.useCampaign = useCampaign;
    }

    public boolean isUsePoint() {
        return usePoint;
    }

    public void setUsePoint(boolean usePoint) {
        this.usePoint = usePoint;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public boolean isQr() {
        return qr;
    }

    public void setQr(boolean qr) {
        this.qr = qr;
    }

    /**
     * Returns the count field; only the accessor name mentions round-up.
     */
    public int getRoundUpCounter() {
        return this.count;
    }

    public void setRoundUpCounter(int count) {
        this.count = count;
    }

    public boolean isRoundUpFlag() {
        return this.roundup;
    }

    public void setRoundUpFlag(boolean roundup) {
        this.roundup = roundup;
    }

    public String getRoundupMerchantIndicator() {
        return this.roundupMerchantIndicator;
    }

    public void setRoundupMerchantIndicator(String roundupMerchantIndicator) {
        this.roundupMerchantIndicator = roundupMerchantIndicator;
    }
}
