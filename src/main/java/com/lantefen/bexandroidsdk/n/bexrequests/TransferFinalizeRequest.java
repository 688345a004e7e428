/*
 * Holds the fourteen string values of a transfer finalize call in public fields. The only
 * constructor sets all of them at once, and each field has its own getter and setter. The fields
 * are TransferProceedRequest's thirteen plus utrn. No value is checked or converted: amounts, card
 * digits and identity numbers stay exactly the text passed in, and null is accepted for any of
 * them.
 */
package com.lantefen.bexandroidsdk.n.bexrequests;

public class TransferFinalizeRequest {
    /**
     * Every field is public and starts as null. They are declared in alphabetical order, which is
     * not the order the constructor takes its parameters in, so read the constructor before
     * passing values positionally.
     */
    public String amount, explanation, mobileChannel, mobileDevice, paymentType, receiverCardNumber, receiverMsisdn, senderChannelType,
            senderFirst6, senderLast4, senderTckn, transferTypes, userId, utrn;

    /**
     * Parameters start with utrn and userId and then follow their own order. Because all fourteen
     * are Strings, swapping two arguments, say senderFirst6 and senderLast4, still compiles and
     * only shows up as wrong data. There is no no-argument constructor, so every instance begins
     * from these fourteen values.
     */
    public TransferFinalizeRequest(String utrn, String userId, String receiverCardNumber, String receiverMsisdn, String senderFirst6, String senderLast4, String senderTckn, String senderChannelType, String explanation, String paymentType, String amount, String transferTypes, String mobileChannel, String mobileDevice) {
        this.utrn = utrn;
        this.userId = userId;
        this.receiverCardNumber = receiverCardNumber;
        this.receiverMsisdn = receiverMsisdn;
        this.senderFirst6 = senderFirst6;
        this.senderLast4 = senderLast4;
        this.senderTckn = senderTckn;
        this.senderChannelType = senderChannelType;
        this.explanation = explanation;
        this.paymentType = paymentType;
        this.amount = amount;
        this.transferTypes = transferTypes;
        this.mobileChannel = mobileChannel;
        this.mobileDevice = mobileDevice;
    }

    /**
     * The amount is kept as text, so nothing here parses, rounds or checks it; whatever string the
     * caller passed comes back unchanged.
     */
    public String getAmount() {
        return amount;
    }

    public String getExplanation() {
        return explanation;
    }

    public String getMobileChannel() {
        return mobileChannel;
    }

    public String getMobileDevice() {
        return mobileDevice;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public String getReceiverCardNumber() {
        return receiverCardNumber;
    }

    public String getReceiverMsisdn() {
        return receiverMsisdn;
    }

    public String getSenderChannelType() {
        return senderChannelType;
    }

    public String getSenderFirst6() {
        return senderFirst6;
    }

    public String getSenderLast4() {
        return senderLast4;
    }

    public String getSenderTckn() {
        return senderTckn;
    }

    public String getTransferTypes() {
        return transferTypes;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * utrn is the one value this request carries beyond the fields of TransferProceedRequest.
     */
    public String getUtrn() {
        return utrn;
    }

    /**
     * Replaces the stored text directly, with no check that it is numeric or positive.
     */
    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setExplanation(String explanation) {
        this.explanation = explanation;
    }

    public void setMobileChannel(String mobileChannel) {
        this.mobileChannel = mobileChannel;
    }

    public void setMobileDevice(String mobileDevice) {
        this.mobileDevice = mobileDevice;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public void setReceiverCardNumber(String receiverCardNumber) {
        this.receiverCardNumber = receiverCardNumber;
    }

    public void setReceiverMsisdn(String receiverMsisdn) {
        this.receiverMsisdn = receiverMsisdn;
    }

    public void setSenderChannelType(String senderChannelType) {
        this.senderChannelType = senderChannelType;
    }

    public void setSenderFirst6(String senderFirst6) {
        this.senderFirst6 = senderFirst6;
    }

    public void setSenderLast4(String senderLast4) {
        this.senderLast4 = senderLast4;
    }

    public void setSenderTckn(String senderTckn) {
        this.senderTckn = senderTckn;
    }

    public void setTransferTypes(String transferTypes) {
        this.transferTypes = transferTypes;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Accepts any string, including null, and overwrites the value the constructor set.
     */
    public void setUtrn(String utrn) {
        this.utrn = utrn;
    }
}
