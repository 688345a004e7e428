/*
 * Carries a card update: the user (userId, tckn, msisdn), the card (cardLabel, first6, last4) and
 * the kind of change as a CardUpdateCode. The constructor assigns every field directly, and the
 * public fields and accessors share the same state.
 */
package com.lantefen.bexandroidsdk.n.bexrequests;

import com.lantefen.bexandroidsdk.en.CardUpdateCode;

public class CardUpdateRequest {
    public String userId;
    public String tckn;        // Tc no
    public String msisdn;      // Telefon numarasi
    public String cardLabel;   //kart adi
    public String first6;
    public String last4;
    /**
     * Held as the CardUpdateCode reference that was passed; null is not rejected here.
     */
    public CardUpdateCode updateCode;

    /**
     * Takes userId first and updateCode last; the six String parameters in between can be swapped
     * without a compile error.
     */
    public CardUpdateRequest(String userId, String tckn, String msisdn, String cardLabel, String first6, String last4, CardUpdateCode updateCode) {
        this.userId = userId;
        this.tckn = tckn;
        this.msisdn = msisdn;
        this.cardLabel = cardLabel;
        this.first6 = first6;
        this.last4 = last4;
        this.updateCode = updateCode;
    }


    public String getCardLabel() {
        return cardLabel;
    }

    public void setCardLabel(String cardLabel) {
        this.cardLabel = cardLabel;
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

    public String getMsisdn() {
        return msisdn;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public String getTckn() {
        return tckn;
    }

    public void setTckn(String tckn) {
        this.tckn = tckn;
    }

    public CardUpdateCode getUpdateCode() {
        return updateCode;
    }

    public void setUpdateCode(CardUpdateCode updateCode) {
        this.updateCode = updateCode;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
