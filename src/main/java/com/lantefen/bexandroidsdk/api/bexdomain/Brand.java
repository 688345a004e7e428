/*
 * Describes one brand with its Installment array, an attached CreditCard and a logo link, as
 * public fields and accessors with no logic.
 */
package com.lantefen.bexandroidsdk.api.bexdomain;

public class Brand {
    public String id;
    public String name;
    /**
     * Arrays and nested objects are stored and returned by reference, so a change made through a
     * returned array shows up in this instance.
     */
    public Installment[] insts;
    public CreditCard card;
    public String logoLink;

    public CreditCard getCard() {
        return card;
    }

    public String getId() {
        return id;
    }

    public Installment[] getInsts() {
        return insts;
    }

    public String getLogoLink() {
        return logoLink;
    }

    public String getName() {
        return name;
    }

    public void setCard(CreditCard card) {
        this.card = card;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInsts(Installment[] insts) {
        this.insts = insts;
    }

    public void setLogoLink(String logoLink) {
        this.logoLink = logoLink;
    }

    public void setName(String name) {
        this.name = name;
    }
}
