/*
 * Sends a bin value with a ticketId and userId. The constructor sets each through its setter, and
 * the accessors share the public fields.
 */
package com.lantefen.bexandroidsdk.n.bexrequests;

public class CheckBinWithTicket {

    public String ticketId;
    public String bin;
    public String userId;

    /**
     * Takes bin first, then ticketId, then userId; all three are Strings, so the compiler does not
     * check the order.
     */
    public CheckBinWithTicket(String bin, String ticketId, String userId) {
        this.setBin(bin);
        this.setTicketId(ticketId);
        this.setUserId(userId);
    }

    public String getBin() {
        return bin;
    }

    public void setBin(String bin) {
        this.bin = bin;
    }

    public String getTicketId() {
        return ticketId;
    }

    public void setTicketId(String ticketId) {
        this.ticketId = ticketId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
