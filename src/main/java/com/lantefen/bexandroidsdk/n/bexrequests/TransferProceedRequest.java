/*
 * Holds the thirteen string values of a transfer proceed call as public fields, each with a getter
 * and setter. An instance can be built empty and filled field by field through the setters, or
 * filled all at once by the thirteen-argument constructor. The fields are the same as
 * TransferFinalizeRequest's except that utrn is absent. No value is checked or converted here.
 */
package com.lantefen.bexandroidsdk.n.bexrequests;

public class TransferProceedRequest {
    public String amount;
    public String explanation;
    public String mobileChannel;
    public String mobileDevice;
    public String paymentType;
    /**
     * Initialised to an empty string, unlike the other fields, which start as null; an instance
     * made with the empty constructor therefore never holds null here until a caller sets it.
     */
    public String receiverCardNumber = "";
    /**
     * Has the same empty-string default as receiverCardNumber, and the full constructor overwrites
     * both, with null too if null is passed.
     */
    public String receiverMsisdn = "";
    public String senderChannelType;
    public String senderFirst6;
    public String senderLast4;
    public String senderTckn;
    public String transferTypes;
    public String userId;

    /**
     * Leaves every field at its default: the two receiver values empty and the rest null. It
     * serves callers that fill the request through setters.
     */
    public TransferProceedRequest() {

    }

    /**
     * Arguments start with userId and then the receiver values, not the field order above. All
     * thirteen are Strings, so a swapped pair compiles and only shows up as wrong data. Passing
     * null for either receiver value replaces its empty-string default.
     */
    public TransferProceedRequest(String userId, String receiverCardNumber, String receiverMsisdn, String senderFirst6, String senderLast4, String senderTckn, String senderChannelType, String explanation, String paymentType, String amount, String transferTypes, String mobileChannel, String mobileDevice) {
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
     * Returned exactly as stored; this class never parses the amount as a number.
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

    /**
     * Accepts null, which replaces the empty-string default the field starts with.
     */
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
}
