/*
 * Declares the single member-injection call that receives a BisuCampaignDetailFragment.
 */
package app.campaign.detail;

import tr.com.selrerix.app.bisu.presentation.screen.campaigns.campaignDetail.BisuCampaignDetailFragment;

public interface CampaignDetailInjector {
    void inject(BisuCampaignDetailFragment bisuCampaignDetailFragment);
}
