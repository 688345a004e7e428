/*
 * Carries card data for a check: cardLabel, tckn, first6, last4, cvv and uid. These are
 * CardAddRequest's fields minus tcCitizen, channel and source. The constructor takes them in the
 * same order as CardAddRequest's first six parameters.
 */
package com.lantefen.bexandroidsdk.n.bexrequests;

public class CheckCardNumberRequest {
    public String cardLabel;
    public String tckn;    // Tc no
    public String first6;
    public String last4;
    public String cvv;
    public String uid;

    /**
     * Assigns the six fields directly; with six adjacent Strings, a swapped argument still
     * compiles.
     */
    public CheckCardNumberRequest(String cardLabel, String tckn, String first6, String last4, String cvv, String uid) {
        this.cardLabel = cardLabel;
        this.tckn = tckn;
        this.first6 = first6;
        this.last4 = last4;
        this.cvv = cvv;
        this.uid = uid;
    }

    public String getCardLabel() {
        return cardLabel;
    }

    public void setCardLabel(String cardLabel) {
        this.cardLabel = cardLabel;
    }

    public String getTckn() {
        return tckn;
    }

    public void setTckn(String tckn) {
        this.tckn = tckn;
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

    public String getCvv() {
        return cvv;
    }

    public void setCvv(String cvv) {
        this.cvv = cvv;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
