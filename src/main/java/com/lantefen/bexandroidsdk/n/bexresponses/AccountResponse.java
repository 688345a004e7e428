/*
 * Holds account details on top of the inherited errorDesc, errorId and status: citizen id and
 * type, name, surname, email, a welcome message and a campaign-mail flag. Every field is public
 * and has a getter and setter.
 */
package com.lantefen.bexandroidsdk.n.bexresponses;

public class AccountResponse extends BaseResponse {
    /**
     * Stored as a long so that identifiers beyond the int range fit; it reads 0 when never set.
     */
    public long citizenId;
    /**
     * A plain int code that reads 0 when never set; this class gives its values no meaning.
     */
    public int citizenType;
    public String email;
    public String name;
    /**
     * A primitive boolean, false until set, and read through isSentCampaignMail rather than a
     * get-prefixed getter.
     */
    public boolean sentCampaignMail;
    public String surname;
    public String welcomeMessage;

    public long getCitizenId() {
        return citizenId;
    }

    public int getCitizenType() {
        return citizenType;
    }

    public String getEmail() {
        return this.email;
    }

    public String getName() {
        return this.name;
    }

    public String getSurname() {
        return this.surname;
    }

    public String getWelcomeMessage() {
        return this.welcomeMessage;
    }

    public boolean isSentCampaignMail() {
        return sentCampaignMail;
    }

    public void setCitizenId(long citizenId) {
        this.citizenId = citizenId;
    }

    public void setCitizenType(int citizenType) {
        this.citizenType = citizenType;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSentCampaignMail(boolean sentCampaignMail) {
        this.sentCampaignMail = sentCampaignMail;
    }

    public void setSurname(String surname) {
        this.surname = surname;
    }

    public void setWelcomeMessage(String welcomeMessage) {
        this.welcomeMessage = welcomeMessage;
    }
}
