/*
 * Pairs a user id with a sendCampaignMail flag. The constructor sets both, and the accessors read
 * or replace them through the same public fields.
 */
package com.lantefen.bexandroidsdk.n.bexrequests;

public class SendCampaignMailRequest {
    public String userId;
    public boolean sendCampaignMail;

    /**
     * Both values are stored as given. Since a boolean cannot be null, false is always an explicit
     * choice.
     */
    public SendCampaignMailRequest(String userId, boolean sendCampaignMail) {
        this.userId = userId;
        this.sendCampaignMail = sendCampaignMail;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public boolean isSendCampaignMail() {
        return sendCampaignMail;
    }

    public void setSendCampaignMail(boolean sendCampaignMail) {
        this.sendCampaignMail = sendCampaignMail;
    }
}
