/*
 * Pairs a csrfToken with a PointAndCampaignInfo object on top of BaseResponse. Both are public
 * fields with plain accessors.
 */
package com.lantefen.bexandroidsdk.n.bexresponses;

import com.lantefen.bexandroidsdk.api.bexdomain.PointAndCampaignInfo;

public class ProceedLoyaltyResponse extends BaseResponse {
    public String csrfToken;
    /**
     * Null until set; the getter hands back the same object, so edits to it are seen by every
     * holder of this response.
     */
    public PointAndCampaignInfo pointAndCampaignInfo;

    public String getCsrfToken() {
        return csrfToken;
    }

    public void setCsrfToken(String csrfToken) {
        this.csrfToken = csrfToken;
    }

    public PointAndCampaignInfo getPointAndCampaignInfo() {
        return pointAndCampaignInfo;
    }

    public void setPointAndCampaignInfo(PointAndCampaignInfo pointAndCampaignInfo) {
        this.pointAndCampaignInfo = pointAndCampaignInfo;
    }
}
