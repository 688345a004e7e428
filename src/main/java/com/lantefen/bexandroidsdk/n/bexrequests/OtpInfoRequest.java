/*
 * Wraps a single ticketId, set by the constructor or the setter; there is no getter, so it is read
 * through the public field.
 */
package com.lantefen.bexandroidsdk.n.bexrequests;

public class OtpInfoRequest {
    public String ticketId;
    public OtpInfoRequest(String ticketId) {
        this.ticketId = ticketId;
    }
    public void setTicketId(String ticketId) {
        this.ticketId = ticketId;
    }
}
