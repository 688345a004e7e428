/*
 * Identifies one card for a detail lookup by first6, last4 and userId, all set by the constructor.
 */
package com.lantefen.bexandroidsdk.n.bexrequests;

public class CardDetailRequest {
    public String first6;
    public String last4;
    public String userId;

    /**
     * userId comes last here, while the delete and update requests take it first.
     */
    public CardDetailRequest(String first6, String last4, String userId) {
        this.first6 = first6;
        this.last4 = last4;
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

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
