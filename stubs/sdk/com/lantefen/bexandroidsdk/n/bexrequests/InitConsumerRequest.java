package com.lantefen.bexandroidsdk.n.bexrequests;

/** Stand-in for the BKM Express SDK (com.lantefen.bexandroidsdk, not served by a public registry): opens the pairing of the chosen card with the merchant (the ticket, or the merchant's token). */
public class InitConsumerRequest {
    public String ticketId;
    public String consumerId;
    public String cardId;

    public InitConsumerRequest(String ticketId, String consumerId, String cardId) {
        this.ticketId = ticketId;
        this.consumerId = consumerId;
        this.cardId = cardId;
    }
}
