/*
 * Groups an array of Brand entries with a string array, two amount strings and a flag, all as
 * public fields with plain accessors and no logic.
 */
package com.lantefen.bexandroidsdk.api.bexdomain;

public class BankListHolder {
    public Brand[] brands;
    public String[] bankExps;
    /**
     * Amounts are held as text; nothing here parses or formats them. The accessors getcAmount and
     * setcAmount keep the field's lowercase first letter.
     */
    public String cAmount;
    public String sAmount;
    public boolean instsProvided;

    public String[] getBankExps() {
        return bankExps;
    }

    public Brand[] getBrands() {
        return brands;
    }

    public String getcAmount() {
        return cAmount;
    }

    public String getsAmount() {
        return sAmount;
    }

    public boolean isInstsProvided() {
        return instsProvided;
    }

    public void setBankExps(String[] bankExps) {
        this.bankExps = bankExps;
    }

    public void setBrands(Brand[] brands) {
        this.brands = brands;
    }

    public void setInstsProvided(boolean instsProvided) {
        this.instsProvided = instsProvided;
    }

    public void setcAmount(String cAmount) {
        this.cAmount = cAmount;
    }

    public void setsAmount(String sAmount) {
        this.sAmount = sAmount;
    }
}
