/*
 * Opens the campaign screen for a campaign. It fills the campaign id into a deep link template
 * from resources and hides bottom navigation.
 */
package applypromocode.ui

import android.net.Uri
import app.context.AppContextProvider
import ixlato.mobi.waterboyandroid.R
import tr.com.selrerix.app.bisu.presentation.screen.campaigns.applypromocode.BisuApplyPromoCodeDialogFragment
import tr.com.selrerix.app.core.domain.model.Campaign

class CampaignDeepLinkHandler(val fragment: BisuApplyPromoCodeDialogFragment) : (Campaign) -> Unit {
    override fun invoke(campaign: Campaign) {
        // A campaign with a null id opens nothing.
        campaign.id?.also {
            // Both placeholders are replaced as plain text: for id 42, {campaignId} becomes 42 and
            // {showBottomNavigation} becomes false.
            fragment.openUri(Uri.parse(
                AppContextProvider.context.resources.getString(R.string.deep_link_bisu_campaign).replace(
                    "{campaignId}",
                    it
                ).replace(
                    "{showBottomNavigation}",
                    false.toString()
                )
            ))
        }
    }
}
