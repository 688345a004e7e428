/*
 * Holds a transfer's amount and commission, limit result and message, sender card fragments and
 * label, masked cardholder name, receiver msisdn, payment type, transfer types, explanation and
 * utrn. It also carries transferOk and limitsOk flags. Many field names match TransferLogResponse,
 * but neither class extends the other, so each is filled on its own. No value is copied or derived
 * between them.
 */
package com.lantefen.bexandroidsdk.n.bexresponses;

public class TransferProceedResponse extends BaseResponse {
    /**
     * Text amounts with no parsing here. commisionAmount is a separate value and this class never
     * adds it to amount.
     */
    public String amount;
    public String commisionAmount;
    public String explanation;
    public String limitMessage;
    /**
     * Set independently of limitMessage. This flag and transferOk both default to false until
     * assigned.
     */
    public boolean limitsOk;
    public String maskedCardholderName;
    public String paymentType;
    public String receiverMsisdn;
    public String senderCardLabel;
    /**
     * Sender card fragments kept as separate strings that this class neither joins nor
     * length-checks.
     */
    public String senderFirst6;
    public String senderLast4;
    /**
     * Reads as false when never set, the same as an explicit false.
     */
    public boolean transferOk;
    /**
     * One String, not a list; this class does not split or validate its contents.
     */
    public String transferTypes;
    /**
     * Identifier carried as text and never checked against another field here.
     */
    public String utrn;

    public TransferProceedResponse() {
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

    public String getLimitMessage() {
        return this.limitMessage;
    }

    public String getMaskedCardholderName() {
        return this.maskedCardholderName;
    }

    public String getPaymentType() {
        return this.paymentType;
    }

    public String getReceiverMsisdn() {
        return this.receiverMsisdn;
    }

    public String getSenderCardLabel() {
        return this.senderCardLabel;
    }

    public String getSenderFirst6() {
        return this.senderFirst6;
    }

    public String getSenderLast4() {
        return this.senderLast4;
    }

    public String getTransferTypes() {
        return this.transferTypes;
    }

    public String getUtrn() {
        return this.utrn;
    }

    public boolean isLimitsOk() {
        return this.limitsOk;
    }

    public boolean isTransferOk() {
        return this.transferOk;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCommisionAmount(String commisionAmount) {
        this.commisionAmount = commisionAmount;
    }

    public void setExplanation(String explanation) {
        this.explanation = explanation;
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

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public void setReceiverMsisdn(String receiverMsisdn) {
        this.receiverMsisdn = receiverMsisdn;
    }

    public void setSenderCardLabel(String senderCardLabel) {
        this.senderCardLabel = senderCardLabel;
    }

    public void setSenderFirst6(String senderFirst6) {
        this.senderFirst6 = senderFirst6;
    }

    public void setSenderLast4(String senderLast4) {
        this.senderLast4 = senderLast4;
    }

    public void setTransferOk(boolean transferOk) {
        this.transferOk = transferOk;
    }

    public void setTransferTypes(String transferTypes) {
        this.transferTypes = transferTypes;
    }

    public void setUtrn(String utrn) {
        this.utrn = utrn;
    }
}
