/*
 * Pairs a bin string with a hasLoyalty flag that defaults to false; both are public and are also
 * exposed through a getter and setter each.
 */
package com.lantefen.bexandroidsdk.api.bexdomain;

public class LoyaltyState {
    public String bin;
    public boolean hasLoyalty;

    public String getBin() {
        return bin;
    }

    public boolean isHasLoyalty() {
        return hasLoyalty;
    }

    public void setBin(String bin) {
        this.bin = bin;
    }

    public void setHasLoyalty(boolean hasLoyalty) {
        this.hasLoyalty = hasLoyalty;
    }
}
