/*
 * Asks for a card list using a consumerToken, userId and ticketId. The constructor sets each
 * through its setter, and the public fields and accessors share the same state.
 */
package com.lantefen.bexandroidsdk.n.bexrequests;

public class CardsListRequest {

    public String consumerToken;
    public String userId;
    public String ticketId;


    /**
     * All three arguments are Strings, so callers must keep the order consumerToken, userId,
     * ticketId.
     */
    public CardsListRequest(String consumerToken, String userId, String ticketId) {
        this.setConsumerToken(consumerToken);
        this.setUserId(userId);
        this.setTicketId(ticketId);
    }

    public String getConsumerToken() {
        return consumerToken;
    }

    public void setConsumerToken(String consumerToken) {
        this.consumerToken = consumerToken;
    }


    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getTicketId() {
        return ticketId;
    }

    public void setTicketId(String ticketId) {
        this.ticketId = ticketId;
    }
}
