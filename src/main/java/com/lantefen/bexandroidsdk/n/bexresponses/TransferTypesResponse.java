/*
 * Holds the fields of a transfer-types response on top of BaseResponse: three boolean flags, a
 * receiver card holder name and an integer transfer-type value, each readable and writable both
 * directly as a public field and through its getter and setter pair.
 */
package com.lantefen.bexandroidsdk.n.bexresponses;

public class TransferTypesResponse extends BaseResponse {

    public boolean ifAtmAskPaymentType;
    public boolean ifMsisdnAskPaymentType;
    public boolean ifMsisdnBlackListed;
    public String receiverCardHolderName;

    /**
     * Starts at -1, so getTransferTypes returns -1 whenever neither the setter nor a direct field
     * write has assigned a value.
     */
    public int transferTypes = -1;

    public String getReceiverCardHolderName() {
        return receiverCardHolderName;
    }

    public int getTransferTypes() {
        return transferTypes;
    }

    public boolean isIfAtmAskPaymentType() {
        return ifAtmAskPaymentType;
    }

    public boolean isIfMsisdnAskPaymentType() {
        return ifMsisdnAskPaymentType;
    }

    public boolean isIfMsisdnBlackListed() {
        return ifMsisdnBlackListed;
    }

    public void setIfAtmAskPaymentType(boolean ifAtmAskPaymentType) {
        this.ifAtmAskPaymentType = ifAtmAskPaymentType;
    }

    public void setIfMsisdnAskPaymentType(boolean ifMsisdnAskPaymentType) {
        this.ifMsisdnAskPaymentType = ifMsisdnAskPaymentType;
    }

    public void setIfMsisdnBlackListed(boolean ifMsisdnBlackListed) {
        this.ifMsisdnBlackListed = ifMsisdnBlackListed;
    }

    public void setReceiverCardHolderName(String receiverCardHolderName) {
        this.receiverCardHolderName = receiverCardHolderName;
    }

    public void setTransferTypes(int transferTypes) {
        this.transferTypes = transferTypes;
    }
}
