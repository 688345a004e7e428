/*
 * Records one transfer's log data: amount and commission, limit and commission outcomes, sender
 * card fragments and label, receiver card number and msisdn, channel and device, and times in both
 * numeric and formatted form. It also carries identifiers such as transferId, uid, utrn and
 * provisioNumber. Every getter and setter passes its value through unchanged. Nothing here keeps
 * the numeric and formatted times, or the flags and their messages, consistent with each other.
 * Unset strings read as null, booleans as false and the two long times as 0.
 */
package com.lantefen.bexandroidsdk.n.bexresponses;

public class TransferLogResponse extends BaseResponse {
    /**
     * Amounts are text in whatever format arrived; parse them before comparing or adding.
     * commisionAmount is held separately and is never folded into amount here.
     */
    public String amount;
    public String commisionAmount;
    /**
     * Defaults to false, so a value that was never set cannot be told apart from an explicit
     * false.
     */
    public boolean commisionOk;
    public String explanation;
    /**
     * Free text, set independently of transferResult. It can be null whatever that flag holds.
     */
    public String failureCause;
    /**
     * The formatted and numeric times are set separately. Changing startTime or finishTime does
     * not refresh these strings, so set both forms together.
     */
    public String formattedFinishTime;
    public String formattedStartTime;
    /**
     * A plain long with no unit fixed by this class. It reads 0 until set, which callers cannot
     * tell apart from a stored 0.
     */
    public long finishTime;
    /**
     * Companion text for limitsOk. The two are set separately, so either can be present without
     * the other.
     */
    public String limitMessage;
    public boolean limitsOk;
    /**
     * This class does no masking of its own; the setter stores whatever string it receives.
     */
    public String maskedCardholderName;
    public String mobileChannel;
    public String mobileDevice;
    public String msisdnTransferType;
    public String paymentType;
    public String provisioNumber;
    public String receiverCardNumber;
    public String receiverMsisdn;
    public String senderCardLabel;
    public String senderChannelType;
    /**
     * The sender card fragments are two separate strings that are never joined or length-checked
     * here. For example, a four-character value in senderFirst6 would be accepted as is.
     */
    public String senderFirst6;
    public String senderLast4;
    /**
     * Stored and returned as plain text, with no formatting or masking here.
     */
    public String senderTckn;
    public long startTime;
    public String transferId;
    /**
     * Defaults to false, so a log whose result was never set reads as false.
     */
    public boolean transferResult;
    public String uid;
    /**
     * These identifiers are carried as independent strings; none is checked against another.
     */
    public String utrn;

    public TransferLogResponse() {
    }

    public String getAmount() {
        return this.amount;
    }

    public String getCommisionAmount() {
        return this.commisionAmount;
    }

    public String getExplanation() {
        return this.explanation;
    }

    public String getFailureCause() {
        return this.failureCause;

    }

    public String getFormattedFinishTime() {
        return this.formattedFinishTime;
    }

    public String getFormattedStartTime() {
        return this.formattedStartTime;
    }

    public long getFinishTime() {
        return this.finishTime;
    }



    public String getLimitMessage() {
        return this.limitMessage;
    }

    public String getMaskedCardholderName() {
        return this.maskedCardholderName;
    }

    public String getMobileChannel() {
        return this.mobileChannel;
    }

    public String getMobileDevice() {
        return this.mobileDevice;
    }

    public String getMsisdnTransferType() {
        return this.msisdnTransferType;
    }

    public String getPaymentType() {
        return this.paymentType;
    }

    public String getProvisioNumber() {
        return this.provisioNumber;
    }

    public String getReceiverCardNumber() {
        return this.receiverCardNumber;
    }

    public String getReceiverMsisdn() {
        return this.receiverMsisdn;
    }

    public String getSenderCardLabel() {
        return this.senderCardLabel;
    }

    public String getSenderChannelType() {
        return this.senderChannelType;
    }

    public String getSenderFirst6() {
        return this.senderFirst6;
    }

    public String getSenderLast4() {
        return this.senderLast4;
    }

    public String getSenderTckn() {
        return this.senderTckn;
    }

    public long getStartTime() {
        return this.startTime;
    }

    public String getTransferId() {
        return this.transferId;
    }

    public String getUid() {
        return this.uid;
    }

    public String getUtrn() {
        return this.utrn;
    }

    public boolean isCommisionOk() {
        return this.commisionOk;
    }

    public boolean isLimitsOk() {
        return this.limitsOk;
    }

    public boolean isTransferResult() {
        return this.transferResult;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCommisionAmount(String commisionAmount) {
        this.commisionAmount = commisionAmount;
    }

    public void setCommisionOk(boolean commisionOk) {
        this.commisionOk = commisionOk;
    }

    public void setExplanation(String explanation) {
        this.explanation = explanation;
    }

    public void setFailureCause(String failureCause) {
        this.failureCause = failureCause;
    }

    public void setFinishTime(long finishTime) {
        this.finishTime = finishTime;
    }

    public void setFormattedFinishTime(String formattedFinishTime) {
        this.formattedFinishTime = formattedFinishTime;
    }

    public void setFormattedStartTime(String formattedStartTime) {
        this.formattedStartTime = formattedStartTime;
    }


    public void setLimitMessage(String limitMessage) {
        this.limitMessage = limitMessage;
    }

    public void setLimitsOk(boolean limitsOk) {
        this.limitsOk = limitsOk;
    }

    public void setMaskedCardholderName(String maskedCardholderName) {
        this.maskedCardholderName = maskedCardholderName;
    }

    public void setMobileChannel(String mobileChannel) {
        this.mobileChannel = mobileChannel;
    }

    public void setMobileDevice(String mobileDevice) {
        this.mobileDevice = mobileDevice;
    }

    public void setMsisdnTransferType(String msisdnTransferType) {
        this.msisdnTransferType = msisdnTransferType;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public void setProvisioNumber(String provisioNumber) {
        this.provisioNumber = provisioNumber;
    }

    public void setReceiverCardNumber(String receiverCardNumber) {
        this.receiverCardNumber = receiverCardNumber;
    }

    public void setReceiverMsisdn(String receiverMsisdn) {
        this.receiverMsisdn = receiverMsisdn;
    }

    public void setSenderCardLabel(String senderCardLabel) {
        this.senderCardLabel = senderCardLabel;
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

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setTransferId(String transferId) {
        this.transferId = transferId;
    }

    public void setTransferResult(boolean transferResult) {
        this.transferResult = transferResult;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUtrn(String utrn) {
        this.utrn = utrn;
    }
}
