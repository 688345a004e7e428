package com.lantefen.bexandroidsdk.n.bexrequests;

/** Stand-in for the BKM Express SDK (com.lantefen.bexandroidsdk, not served by a public registry): asks the pay service to mail a new-password link to the e-mail (ForgotPasswordPresenter). */
public class EmailQueryRequest {
    public String email;

    public EmailQueryRequest(String email) {
        this.email = email;
    }
}
