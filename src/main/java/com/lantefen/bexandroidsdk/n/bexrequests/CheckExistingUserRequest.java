/*
 * Holds a token and a ticketId in public fields only, with no accessors, so callers read and write
 * the fields directly.
 */
package com.lantefen.bexandroidsdk.n.bexrequests;

public class CheckExistingUserRequest {
    public String token;
    public String ticketId;

    public CheckExistingUserRequest(String token, String ticketId) {
        this.token = token;
        this.ticketId = ticketId;
    }
}
