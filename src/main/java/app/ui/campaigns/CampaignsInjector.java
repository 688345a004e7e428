/*
 * Declares the inject call CampaignsHiltFragment makes to fill the campaigns fragment's fields.
 */
package app.ui.campaigns;

import tr.com.selrerix.app.bisu.presentation.screen.campaigns.campaigns.BisuCampaignsFragment;

public interface CampaignsInjector {

    void inject(BisuCampaignsFragment bisuCampaignsFragment);
}
