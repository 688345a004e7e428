/*
 * Carries a consumer id, an int status and a user id. The constructor sets them, and the public
 * fields and accessors read or replace them.
 */
package com.lantefen.bexandroidsdk.n.bexrequests;

public class SetConsumerRequest {

    public String consumerId;
    /**
     * Any int is accepted; the class defines no allowed status values or range.
     */
    public int status;
    public String userId;

    /**
     * consumerId and userId are both Strings, so passing them in swapped positions still compiles
     * even with status between them.
     */
    public SetConsumerRequest(String consumerId, int status, String userId) {
        this.consumerId = consumerId;
        this.status = status;
        this.userId = userId;
    }

    public String getConsumerId() {
        return consumerId;
    }

    public void setConsumerId(String consumerId) {
        this.consumerId = consumerId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
