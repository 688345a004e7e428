package com.lantefen.bexandroidsdk.n.bexresponses;

/** Stand-in for the BKM Express SDK (com.lantefen.bexandroidsdk, not served by a public registry): a login's answer: the session's token, the user's id and name. */
public class LoginResponse extends BaseResponse {
    public String token;
    public String userId;
    public String username;

    public String getToken() { return token; }

    public String getUserId() { return userId; }

    public String getUsername() { return username; }
}
