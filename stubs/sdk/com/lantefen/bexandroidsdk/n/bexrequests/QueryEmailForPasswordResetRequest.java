package com.lantefen.bexandroidsdk.n.bexrequests;

/** Stand-in for the BKM Express SDK (com.lantefen.bexandroidsdk, not served by a public registry): looks up the e-mail whose password is to be reset in the payment flow (ForgotPasswordPresenter). */
public class QueryEmailForPasswordResetRequest {
    public String email;

    public QueryEmailForPasswordResetRequest(String email) {
        this.email = email;
    }
}
