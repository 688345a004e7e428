/*
 * Holds a list of cards as a CardsMWInfo array, together with a blocked status code and a card
 * message, on top of BaseResponse's fields.
 */
package com.lantefen.bexandroidsdk.n.bexresponses;

import com.lantefen.bexandroidsdk.api.bexdomain.CardsMWInfo;

public class CardsResponse extends BaseResponse {
    /**
     * An int code that defaults to 0; this class attaches no meaning to its values.
     */
    public int blockedStatus;
    public String cardMessage;
    public CardsMWInfo[] cards;

    public int getBlockedStatus() {
        return blockedStatus;
    }

    public String getCardMessage() {
        return cardMessage;
    }

    public CardsMWInfo[] getCards() {
        return cards;
    }

    public void setBlockedStatus(int blockedStatus) {
        this.blockedStatus = blockedStatus;
    }

    public void setCardMessage(String cardMessage) {
        this.cardMessage = cardMessage;
    }

    public void setCards(CardsMWInfo[] cards) {
        this.cards = cards;
    }
}
