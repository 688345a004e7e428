package com.lantefen.bexandroidsdk.n.bexrequests;

/** Stand-in for the BKM Express SDK (com.lantefen.bexandroidsdk, not served by a public registry): starts a password reset for a user name. */
public class StartForgetPasswordRequest {
    public String username;

    public StartForgetPasswordRequest(String username) {
        this.username = username;
    }
}
