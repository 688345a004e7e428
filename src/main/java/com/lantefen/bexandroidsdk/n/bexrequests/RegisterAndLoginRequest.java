/*
 * Bundles the values for a registration that also logs the user in: name, surname, email, a
 * password and its confirmation, two consent flags, a channel, a welcome message, a DeviceInfo
 * object and a flow string. The constructor copies all eleven arguments into public fields, and
 * the accessors read and write those same fields. password and passwordCheck are stored side by
 * side and are not compared here.
 */
package com.lantefen.bexandroidsdk.n.bexrequests;

import com.lantefen.bexandroidsdk.api.bexdomain.DeviceInfo;

public class RegisterAndLoginRequest {

    public String name;
    public String surname;
    public String email;
    public String password;
    /**
     * Kept next to password without any comparison, so an object whose two passwords differ is
     * still built.
     */
    public String passwordCheck;
    public boolean acceptTerms;
    /**
     * Only stored. Nothing in this class links it to acceptTerms or gives it a default beyond the
     * constructor argument.
     */
    public boolean sendCampaignMail;
    public String channel;
    public String welcomeMessage;
    /**
     * Stores the reference passed in with no copy, so this request and the caller share one
     * DeviceInfo object.
     */
    public DeviceInfo deviceInfo;
    public String flow;

    /**
     * Eleven arguments in the same order as the fields. name/surname and password/passwordCheck
     * are adjacent Strings that compile even if swapped.
     */
    public RegisterAndLoginRequest(String name, String surname, String email, String password, String passwordCheck, boolean acceptTerms, boolean sendCampaignMail, String channel, String welcomeMessage, DeviceInfo deviceInfo, String flow) {
        this.name = name;
        this.surname = surname;
        this.email = email;
        this.password = password;
        this.passwordCheck = passwordCheck;
        this.acceptTerms = acceptTerms;
        this.sendCampaignMail = sendCampaignMail;
        this.channel = channel;
        this.welcomeMessage = welcomeMessage;
        this.deviceInfo = deviceInfo;
        this.flow = flow;
    }

    public boolean isAcceptTerms() {
        return acceptTerms;
    }

    public void setAcceptTerms(boolean acceptTerms) {
        this.acceptTerms = acceptTerms;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    /**
     * Returns the shared DeviceInfo reference, so changes made through it are seen by this request
     * too.
     */
    public DeviceInfo getDeviceInfo() {
        return deviceInfo;
    }

    public void setDeviceInfo(DeviceInfo deviceInfo) {
        this.deviceInfo = deviceInfo;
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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getPasswordCheck() {
        return passwordCheck;
    }

    public void setPasswordCheck(String passwordCheck) {
        this.passwordCheck = passwordCheck;
    }

    public boolean isSendCampaignMail() {
        return sendCampaignMail;
    }

    public void setSendCampaignMail(boolean sendCampaignMail) {
        this.sendCampaignMail = sendCampaignMail;
    }

    public String getSurname() {
        return surname;
    }

    public void setSurname(String surname) {
        this.surname = surname;
    }

    public String getWelcomeMessage() {
        return welcomeMessage;
    }

    public void setWelcomeMessage(String welcomeMessage) {
        this.welcomeMessage = welcomeMessage;
    }
}
