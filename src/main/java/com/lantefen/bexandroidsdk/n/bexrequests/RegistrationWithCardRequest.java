/*
 * Serializable carrier for a registration that includes a card. It holds contact and credential
 * strings, two consent flags, a channel, a flow, an attached CardAddRequest and a newSdkForFastPay
 * flag. The eight-argument constructor sets everything except the card request and forces
 * newSdkForFastPay to true. The no-argument constructor leaves every field at its Java default of
 * null or false. RegisterSubmitConsumerAddCardRequest extends this class and its copying
 * constructor reads these fields through the getters.
 */
package com.lantefen.bexandroidsdk.n.bexrequests;

import java.io.Serializable;

/**
 * Java serialization of an instance succeeds only if addCardRequest is null or refers to a
 * Serializable object, since that field is not transient.
 */
public class RegistrationWithCardRequest implements Serializable {

    public String email;
    public String password;
    public String msisdn;
    public String welcomeMessage;
    public boolean acceptTerms;
    public boolean sendCampaignMail;
    public String channel;
    public String flow;
    /**
     * Neither constructor sets this, so it stays null until setAddCardRequest is called.
     */
    public CardAddRequest addCardRequest;
    /**
     * False after the no-argument constructor and true after the eight-argument one.
     */
    public boolean newSdkForFastPay;

    /**
     * Leaves every field null or false. The subclass's field-by-field constructor reaches this one
     * through its implicit super() call.
     */
    public RegistrationWithCardRequest() {
    }


    /**
     * Has no addCardRequest parameter; attach the card afterwards with setAddCardRequest.
     */
    public RegistrationWithCardRequest(String email, String password, String msisdn, String welcomeMessage, boolean acceptTerms, boolean sendCampaignMail, String channel, String flow) {
        setEmail(email);
        setPassword(password);
        setMsisdn(msisdn);
        setWelcomeMessage(welcomeMessage);
        setAcceptTerms(acceptTerms);
        setSendCampaignMail(sendCampaignMail);
        setChannel(channel);
        setFlow(flow);
        setNewSdkForFastPay(true);
    }

    public CardAddRequest getAddCardRequest() {
        return addCardRequest;
    }

    public void setAddCardRequest(CardAddRequest addCardRequest) {
        this.addCardRequest = addCardRequest;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getFlow() {
        return flow;
    }

    public void setFlow(String flow) {
        this.flow = flow;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public boolean isAcceptTerms() {
        return acceptTerms;
    }

    public void setAcceptTerms(boolean acceptTerms) {
        this.acceptTerms = acceptTerms;
    }

    public boolean isSendCampaignMail() {
        return sendCampaignMail;
    }

    public void setSendCampaignMail(boolean sendCampaignMail) {
        this.sendCampaignMail = sendCampaignMail;
    }

    public String getWelcomeMessage() {
        return welcomeMessage;
    }

    public void setWelcomeMessage(String welcomeMessage) {
        this.welcomeMessage = welcomeMessage;
    }

    public boolean isNewSdkForFastPay() {
        return newSdkForFastPay;
    }

    public void setNewSdkForFastPay(boolean newSdkForFastPay) {
        this.newSdkForFastPay = newSdkForFastPay;
    }
}
