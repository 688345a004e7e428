/*
 * Adds a single hasCard flag to BaseResponse's fields; it is false until set and read through
 * isHasCard.
 */
package com.lantefen.bexandroidsdk.n.bexresponses;

public class EmailQueryResponse extends BaseResponse {
    public boolean hasCard;

    public boolean isHasCard() {
        return hasCard;
    }

    public void setHasCard(boolean hasCard) {
        this.hasCard = hasCard;
    }
}
