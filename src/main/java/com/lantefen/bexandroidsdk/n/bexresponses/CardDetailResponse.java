/*
 * Holds the details of one card on top of BaseResponse's fields. These are its name, its first six
 * and last four digits, an msisdn, a tckn and a user id, plus six boolean flags. Every field is
 * public with a getter and setter. Boolean getters use the is prefix and read false until set.
 */
package com.lantefen.bexandroidsdk.n.bexresponses;

public class CardDetailResponse extends BaseResponse {
    public String cardName;
    /**
     * Only the first six and last four digits are held, as strings, so leading zeros are kept.
     */
    public String first6;
    public String last4;
    /**
     * A primitive boolean that defaults to false when never set.
     */
    public boolean mainCard;
    public String msisdn;
    /**
     * Independent of paymentSupported; this class keeps no rule tying one flag to the other.
     */
    public boolean paymentEnabled;
    public boolean paymentSupported;
    public boolean receiverCard;
    public String tckn;
    /**
     * Independent of transferSupported, in the same way as the two payment flags.
     */
    public boolean transferEnabled;
    public boolean transferSupported;
    public String userId;

    public String getCardName() {
        return cardName;
    }

    public String getFirst6() {
        return first6;
    }

    public String getLast4() {
        return last4;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public String getTckn() {
        return tckn;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isMainCard() {
        return mainCard;
    }

    public boolean isPaymentEnabled() {
        return paymentEnabled;
    }

    public boolean isPaymentSupported() {
        return paymentSupported;
    }

    public boolean isReceiverCard() {
        return receiverCard;
    }

    public boolean isTransferEnabled() {
        return transferEnabled;
    }

    public boolean isTransferSupported() {
        return transferSupported;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public void setFirst6(String first6) {
        this.first6 = first6;
    }

    public void setLast4(String last4) {
        this.last4 = last4;
    }

    public void setMainCard(boolean mainCard) {
        this.mainCard = mainCard;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public void setPaymentEnabled(boolean paymentEnabled) {
        this.paymentEnabled = paymentEnabled;
    }

    public void setPaymentSupported(boolean paymentSupported) {
        this.paymentSupported = paymentSupported;
    }

    public void setReceiverCard(boolean receiverCard) {
        this.receiverCard = receiverCard;
    }

    public void setTckn(String tckn) {
        this.tckn = tckn;
    }

    public void setTransferEnabled(boolean transferEnabled) {
        this.transferEnabled = transferEnabled;
    }

    public void setTransferSupported(boolean transferSupported) {
        this.transferSupported = transferSupported;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
