/*
 * Applies each new campaign detail view data to the fragment's binding: screen state, share menu
 * visibility, action button listener and info list.
 */
package app.campaign.detail

import ixlato.mobi.waterboyandroid.R
import tr.com.selrerix.app.bisu.presentation.screen.campaigns.campaignDetail.BisuCampaignDetailFragment

internal class CampaignDataObserver(private val fragment: BisuCampaignDetailFragment) :Function1<CampaignDetailViewData, Unit> {
    override fun invoke(viewData: CampaignDetailViewData) {
        with(fragment.binding) {
            setScreenState(viewData)
            // Pending bindings are flushed at once, so the views show the new state before the
            // menu and list are updated.
            executePendingBindings()
            // A missing campaign or share text counts as blank and hides the share item, and a
            // missing share item is skipped.
            toolbar.menu.findItem(R.id.share)?.isVisible = (viewData.campaign?.share?.text ?: "").isNotBlank()
            actionButton.setOnClickListener { fragment.onCampaignAction() }
            fragment.infoAdapter.submitList(viewData.campaign?.info ?: emptyList())
        }
    }
}
