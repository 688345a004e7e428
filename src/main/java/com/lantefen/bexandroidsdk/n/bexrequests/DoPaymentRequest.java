/*
 * Gathers the inputs for completing a payment. These are userId, token and csrfToken, the card's
 * first6, last4 and cvv, an installmentCount, point and campaign usage, and a qr flag. The
 * constructor takes all twelve values and assigns the fields directly. The public fields and
 * accessors read and write the same state.
 */
package com.lantefen.bexandroidsdk.n.bexrequests;

public class DoPaymentRequest {
    public String userId;
    public String token;
    public String csrfToken;
    public String first6;
    public String last4;
    /**
     * Kept as a String, not a number, so this class does no numeric parsing or range check.
     */
    public String installmentCount;
    /**
     * usePoint and pointAmount are separate fields, and so are useCampaign and campaignCode.
     * Nothing here ties a flag to its value, so keeping them consistent is left to the caller.
     */
    public boolean usePoint;
    /**
     * Also a String; any amount passed in is stored as text exactly as given.
     */
    public String pointAmount;
    public boolean useCampaign;
    public String campaignCode;
    public String cvv;
    public boolean qr;


    /**
     * Twelve parameters, with six Strings in a row from userId to installmentCount and the two
     * booleans each followed by a String. An argument of the same type placed in the wrong slot
     * compiles silently, so callers must match the declared order exactly.
     */
    public DoPaymentRequest(String userId, String token, String csrfToken, String first6, String last4, String installmentCount, boolean usePoint, String pointAmount, boolean useCampaign, String campaignCode, String cvv, boolean qr) {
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
        this.qr = qr;
    }

    public String getCvv() {
        return cvv;
    }

    public void setCvv(String cvv) {
        this.cvv = cvv;
    }

    public String getCampaignCode() {
        return campaignCode;
    }

    public void setCampaignCode(String campaignCode) {
        this.campaignCode = campaignCode;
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

    public boolean isQr() {
        return qr;
    }

    public void setQr(boolean qr) {
        this.qr = qr;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
