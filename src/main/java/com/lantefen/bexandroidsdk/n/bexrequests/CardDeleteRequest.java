/*
 * Describes a card to delete: userId, tckn and msisdn, the card's cardLabel, first6 and last4, and
 * two flags, mainCard and receiverCard. The constructor assigns all eight fields directly, and the
 * accessors read and write the same public fields.
 */
package com.lantefen.bexandroidsdk.n.bexrequests;

public class CardDeleteRequest {
    public String userId;
    public String cardLabel;   //kart adi
    public String tckn;        // Tc no
    public String msisdn;      // Telefon numarasi
    public String first6;
    public String last4;
    public boolean mainCard;     // Ana kart mi?
    /**
     * Like mainCard, this is a plain boolean stored as passed; this class does not check the two
     * flags against each other.
     */
    public boolean receiverCard;


    /**
     * The parameter order (userId, cardLabel, tckn, msisdn, ...) differs from CardUpdateRequest,
     * which puts tckn and msisdn before cardLabel. These are all Strings, so mixing up the two
     * orders compiles without error.
     */
    public CardDeleteRequest(String userId, String cardLabel, String tckn, String msisdn, String first6, String last4, boolean mainCard, boolean receiverCard) {
        this.userId = userId;
        this.cardLabel = cardLabel;
        this.tckn = tckn;
        this.msisdn = msisdn;
        this.first6 = first6;
        this.last4 = last4;
        this.mainCard = mainCard;
        this.receiverCard = receiverCard;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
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

    public String getMsisdn() {
        return msisdn;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public String getCardLabel() {
        return cardLabel;
    }

    public void setCardLabel(String cardLabel) {
        this.cardLabel = cardLabel;
    }

    public boolean isMainCard() {
        return mainCard;
    }

    public void setMainCard(boolean mainCard) {
        this.mainCard = mainCard;
    }

    public boolean isReceiverCard() {
        return receiverCard;
    }

    public void setReceiverCard(boolean receiverCard) {
        this.receiverCard = receiverCard;
    }
}
