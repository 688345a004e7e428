/*
 * Adds to BaseResponse's fields an array of CardsMWInfo, held as receiverCardCandidates, and a
 * selectCards flag.
 */
package com.lantefen.bexandroidsdk.n.bexresponses;

import com.lantefen.bexandroidsdk.api.bexdomain.CardsMWInfo;

public class CardDeleteResponse extends BaseResponse {
    /**
     * May be null as well as empty. The getter hands back this same array, so a caller that
     * changes its elements changes what this object holds.
     */
    public CardsMWInfo[] receiverCardCandidates;
    public boolean selectCards;

    public CardsMWInfo[] getReceiverCardCandidates() {
        return receiverCardCandidates;
    }

    public boolean isSelectCards() {
        return selectCards;
    }

    public void setReceiverCardCandidates(CardsMWInfo[] receiverCardCandidates) {
        this.receiverCardCandidates = receiverCardCandidates;
    }

    public void setSelectCards(boolean selectCards) {
        this.selectCards = selectCards;
    }
}
