/*
 * Serializable record of one card: balance, currency, image, bank id, owner identity and phone,
 * plus flags such as blocked and mainCard, exposed as public fields with matching accessors. It
 * holds no logic. ResponseCallback replaces SdkCore's cards of this type with a zero-length array
 * when a response carries error id "6" or "3".
 */
package com.lantefen.bexandroidsdk.api.bexdomain;

import java.io.Serializable;

/**
 * With no declared serialVersionUID, the class structure sets the stream version, so any field
 * change breaks reading instances serialized before it.
 */
public class CardsMWInfo implements Serializable{
    /**
     * Balance stays a string next to a separate currency string; this class does no arithmetic, so
     * any caller must parse the value itself.
     */
    public String balance;	//Kart bakiyesi değeri
    public String currency;//Kart bakiyesi para birimi
    public String brandType;// Kartın markalı olup olmadığı
    public String cardId;// Kart referans bilgisi
    public String cardType; //  Fiziksel kart, Dijital kart, vb.
    /**
     * The card image is one string field, so a serialized instance carries it in full, which can
     * make the object large.
     */
    public String cardVisual; //  Base64 Kart Görsel bilgisi
    public String first6Digits; //Kart numarasının ilk 6 rakamı
    public String last4Digits; //Kart numarasının son 4 rakamı
    public String bankId; //Kartın Banka Bilgisi
    /**
     * tckn and msisdn are plain strings with no format validation here.
     */
    public String tckn; //Kartı kullanan T.C. vatandaşına ait kimlik numarası
    public String msisdn; //Karta bağlı telefon numarası
    public String cardholderName; //Kart Sahibi adı
    /**
     * All booleans default to false, so a card whose flags were never set reads as not blocked,
     * not main and without the supported features.
     */
    public boolean blocked; //Kartın bloke olup olmadığı
    public boolean roundupFlag; //Kartın yarım kuruş özelliğinin açık olup olmadığı
    public boolean tcCitizen; //Kartı kullanan kişinin T.C. vatandaşı olup olmadığı
    public boolean pncSupport;
    public boolean mainCard;
    public String cardLabel; //Kart etiket bilgisi
    public boolean atmSupported;

    public String getBalance() {
        return balance;
    }

    public String getBankId() {
        return bankId;
    }

    public String getBrandType() {
        return brandType;
    }

    public String getCardId() {
        return cardId;
    }

    public String getCardLabel() {
        return cardLabel;
    }

    public String getCardType() {
        return cardType;
    }

    public String getCardVisual() {
        return cardVisual;
    }

    public String getCardholderName() {
        return cardholderName;
    }

    public String getCurrency() {
        return currency;
    }

    public String getFirst6Digits() {
        return first6Digits;
    }

    public String getLast4Digits() {
        return last4Digits;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public String getTckn() {
        return tckn;
    }

    public boolean isAtmSupported() {
        return atmSupported;
    }

    public boolean isBlocked() {
        return blocked;
    }

    public boolean isMainCard() {
        return mainCard;
    }

    public boolean isPncSupport() {
        return pncSupport;
    }

    public boolean isRoundupFlag() {
        return roundupFlag;
    }

    public boolean isTcCitizen() {
        return tcCitizen;
    }

    public void setAtmSupported(boolean atmSupported) {
        this.atmSupported = atmSupported;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setBankId(String bankId) {
        this.bankId = bankId;
    }

    public void setBlocked(boolean blocked) {
        this.blocked = blocked;
    }

    public void setBrandType(String brandType) {
        this.brandType = brandType;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public void setCardLabel(String cardLabel) {
        this.cardLabel = cardLabel;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setCardVisual(String cardVisual) {
        this.cardVisual = cardVisual;
    }

    public void setCardholderName(String cardholderName) {
        this.cardholderName = cardholderName;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setFirst6Digits(String first6Digits) {
        this.first6Digits = first6Digits;
    }

    public void setLast4Digits(String last4Digits) {
        this.last4Digits = last4Digits;
    }

    public void setMainCard(boolean mainCard) {
        this.mainCard = mainCard;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public void setPncSupport(boolean pncSupport) {
        this.pncSupport = pncSupport;
    }

    public void setRoundupFlag(boolean roundupFlag) {
        this.roundupFlag = roundupFlag;
    }

    public void setTcCitizen(boolean tcCitizen) {
        this.tcCitizen = tcCitizen;
    }

    public void setTckn(String tckn) {
        this.tckn = tckn;
    }
}
