/*
 * Extends the card registration request with a token and offers two ways to fill it: setting the
 * registration fields one by one, or copying them from an existing RegistrationWithCardRequest and
 * adding the token.
 */
package com.lantefen.bexandroidsdk.n.bexrequests;

public class RegisterSubmitConsumerAddCardRequest extends RegistrationWithCardRequest {

    public String token;

    public RegisterSubmitConsumerAddCardRequest() {
    }

    /**
     * Sets the inherited fields one by one through the parent's setters. Only the superclass's
     * empty no-argument constructor runs, so addCardRequest stays null and newSdkForFastPay stays
     * false.
     */
    public RegisterSubmitConsumerAddCardRequest(String email, String password, String msisdn, String welcomeMessage, boolean acceptTerms, boolean sendCampaignMail, String channel,String flow, String token) {
        setEmail(email);
        setPassword(password);
        setMsisdn(msisdn);
        setWelcomeMessage(welcomeMessage);
        setAcceptTerms(acceptTerms);
        setSendCampaignMail(sendCampaignMail);
        setChannel(channel);
        setFlow(flow);
        setToken(token);
    }

    /**
     * Copies the source's registration fields and shares its CardAddRequest reference. Unlike the
     * other constructor, it sets newSdkForFastPay to true whatever the source held.
     */
    public RegisterSubmitConsumerAddCardRequest(RegistrationWithCardRequest request, String token) {
        setEmail(request.getEmail());
        setPassword(request.getPassword());
        setMsisdn(request.getMsisdn());
        setWelcomeMessage(request.getWelcomeMessage());
        setAcceptTerms(request.isAcceptTerms());
        setSendCampaignMail(request.isSendCampaignMail());
        setChannel(request.getChannel());
        setFlow(request.getFlow());
        setToken(token);
        setAddCardRequest(request.getAddCardRequest());
        setNewSdkForFastPay(true);
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
