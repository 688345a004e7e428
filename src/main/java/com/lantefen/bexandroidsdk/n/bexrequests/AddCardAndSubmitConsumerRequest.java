/*
 * Holds the inputs for adding a card and submitting consumer details in one request. These are
 * identity fields (tcCitizen, tckn, uid), card fields (first6, last4, cvv, cardLabel), a channel
 * and a ticketId. The constructor fills every field through its setter. The public fields and the
 * matching accessors read and write the same state, so a write through either one is seen by the
 * other.
 */
package com.lantefen.bexandroidsdk.n.bexrequests;

public class AddCardAndSubmitConsumerRequest {
    public boolean tcCitizen;
    public String tckn;
    public String first6;
    public String last4;
    public String cvv;
    public String uid;
    public String channel;
    public String cardLabel;
    /**
     * This is not a constructor argument: the constructor always sets it to true, so only a later
     * setNewSdkForFastPay call can make it false.
     */
    public boolean newSdkForFastPay;

    public String ticketId;

    /**
     * Arguments start with tcCitizen and end with ticketId; the seven String parameters sit side
     * by side, so swapping two of them still compiles. Each value goes through a setter that is
     * not final, so a subclass overriding one sees the call during construction, before its own
     * fields are set.
     */
    public AddCardAndSubmitConsumerRequest(boolean tcCitizen, String tckn, String first6, String last4, String cvv, String uid, String channel, String cardLabel, String ticketId) {
        this.setTcCitizen(tcCitizen);
        this.setTckn(tckn);
        this.setFirst6(first6);
        this.setLast4(last4);
        this.setCvv(cvv);
        this.setUid(uid);
        this.setChannel(channel);
        this.setCardLabel(cardLabel);
        this.setNewSdkForFastPay(true);
        this.setTicketId(ticketId);
    }

    public String getTicketId() { return ticketId; }

    public void setTicketId(String ticketId) { this.ticketId = ticketId; }

    public boolean isNewSdkForFastPay() {
        return newSdkForFastPay;
    }

    public void setNewSdkForFastPay(boolean newSdkForFastPay) {
        this.newSdkForFastPay = newSdkForFastPay;
    }

    public String getCardLabel() {
        return cardLabel;
    }

    public void setCardLabel(String cardLabel) {
        this.cardLabel = cardLabel;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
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

    public String getLast4() {
        return last4;
    }

    public void setLast4(String last4) {
        this.last4 = last4;
    }

    public String getTckn() {
        return tckn;
    }

    public void setTckn(String tckn) {
        this.tckn = tckn;
    }

    public boolean isTcCitizen() {
        return tcCitizen;
    }

    public void setTcCitizen(boolean tcCitizen) {
        this.tcCitizen = tcCitizen;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
