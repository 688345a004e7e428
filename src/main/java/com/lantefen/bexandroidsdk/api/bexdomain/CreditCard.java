/*
 * Small holder for a card within a brand: first six and last four digits, a label, an int index
 * and a CVV-required flag, with plain accessors and no checks.
 */
package com.lantefen.bexandroidsdk.api.bexdomain;

public class CreditCard {
    public String ccFirst6Digits;
    public String ccLast4Digits;
    public String label;
    /**
     * Primitive int, so an unset index is 0, the same as a real first position.
     */
    public int index;
    /**
     * Defaults to false when not set.
     */
    public boolean cvvRequired;

    public String getCcFirst6Digits() {
        return ccFirst6Digits;
    }

    public String getCcLast4Digits() {
        return ccLast4Digits;
    }

    public int getIndex() {
        return index;
    }

    public String getLabel() {
        return label;
    }

    public boolean isCvvRequired() {
        return cvvRequired;
    }

    public void setCcFirst6Digits(String ccFirst6Digits) {
        this.ccFirst6Digits = ccFirst6Digits;
    }

    public void setCcLast4Digits(String ccLast4Digits) {
        this.ccLast4Digits = ccLast4Digits;
    }

    public void setCvvRequired(boolean cvvRequired) {
        this.cvvRequired = cvvRequired;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
