/*
 * Groups point-usage figures for a payment with the bank and an array of campaign details. Amounts
 * and point totals are strings, so any sum, such as point amount plus remaining amount, is left to
 * callers because this class does no arithmetic. Two flags sit beside them, pointAllowed and
 * usePoint; both are false by default and are set independently.
 */
package com.lantefen.bexandroidsdk.api.bexdomain;

public class PointAndCampaignInfo {
    /**
     * The getter and setter hand over the same array reference, so changes made through one holder
     * are seen through the other; it stays null until set.
     */
    public CampaignDetails[] arrCampaignDetails;
    public Bank bank;
    public String point;
    /**
     * Nothing ties usePoint to this flag, so usePoint can be true while pointAllowed is false.
     */
    public boolean pointAllowed;
    public String pointAmount;
    public String pointUsageAmount;
    public String remainingAmount;
    public String totalPoint;
    public String totalPointAmount;
    public boolean usePoint;

    public CampaignDetails[] getArrCampaignDetails() {
        return arrCampaignDetails;
    }

    public Bank getBank() {
        return bank;
    }

    public String getPoint() {
        return point;
    }

    public String getPointAmount() {
        return pointAmount;
    }

    public String getPointUsageAmount() {
        return pointUsageAmount;
    }

    public String getRemainingAmount() {
        return remainingAmount;
    }

    public String getTotalPoint() {
        return totalPoint;
    }

    public String getTotalPointAmount() {
        return totalPointAmount;
    }

    public boolean isPointAllowed() {
        return pointAllowed;
    }

    public boolean isUsePoint() {
        return usePoint;
    }

    public void setArrCampaignDetails(CampaignDetails[] arrCampaignDetails) {
        this.arrCampaignDetails = arrCampaignDetails;
    }

    public void setBank(Bank bank) {
        this.bank = bank;
    }

    public void setPoint(String point) {
        this.point = point;
    }

    public void setPointAllowed(boolean pointAllowed) {
        this.pointAllowed = pointAllowed;
    }

    public void setPointAmount(String pointAmount) {
        this.pointAmount = pointAmount;
    }

    public void setPointUsageAmount(String pointUsageAmount) {
        this.pointUsageAmount = pointUsageAmount;
    }

    public void setRemainingAmount(String remainingAmount) {
        this.remainingAmount = remainingAmount;
    }

    public void setTotalPoint(String totalPoint) {
        this.totalPoint = totalPoint;
    }

    public void setTotalPointAmount(String totalPointAmount) {
        this.totalPointAmount = totalPointAmount;
    }

    public void setUsePoint(boolean usePoint) {
        this.usePoint = usePoint;
    }
}
