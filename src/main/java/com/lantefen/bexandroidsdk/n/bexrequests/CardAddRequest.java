/*
 * Holds card-add data: cardLabel, tckn, first6, last4, cvv, uid, tcCitizen, channel and source. It
 * is the only request here that implements Serializable and the only one with a no-argument
 * constructor. An instance can therefore also be built empty and then filled through the setters
 * or the public fields.
 */
package com.lantefen.bexandroidsdk.n.bexrequests;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class structure. Adding, removing
 * or retyping a field changes it and stops earlier serialized forms from being read back.
 */
public class CardAddRequest implements Serializable {
    public String cardLabel;
    public String tckn;    // Tc no
    public String first6;
    public String last4;
    public String cvv;
    public String uid;
    public boolean tcCitizen;
    public String channel;
    public String source;

    /**
     * Leaves every String field null and tcCitizen false until they are set.
     */
    public CardAddRequest() {
    }

    /**
     * The order differs from AddCardAndSubmitConsumerRequest: cardLabel comes first, tcCitizen is
     * seventh and source is last.
     */
    public CardAddRequest(String cardLabel, String tckn, String first6, String last4, String cvv, String uid, boolean tcCitizen, String channel, String source) {
        this.cardLabel = cardLabel;
        this.tckn = tckn;
        this.first6 = first6;
        this.last4 = last4;
        this.cvv = cvv;
        this.uid = uid;
        this.tcCitizen = tcCitizen;
        this.channel = channel;
        this.source = source;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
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

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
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

    public String getCardLabel() {
        return cardLabel;
    }

    public void setCardLabel(String cardLabel) {
        this.cardLabel = cardLabel;
    }
}
