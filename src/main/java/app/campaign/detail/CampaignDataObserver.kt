/*
 * Refreshes the fragment's bound views for each new campaign view data: it sets screen state and
 * renders, shows the share item only for non-blank share text, resets the action button's listener
 * and submits the info list.
 */
package app.campaign.detail

import ixlato.mobi.waterboyandroid.R
import com.ixrefen.widget.view.k_2
import tr.com.selrerix.app.bisu.presentation.screen.campaigns.campaignDetail.BisuCampaignDetailFragment

internal class CampaignDataObserver(private val fragment: BisuCampaignDetailFragment) :Function1<CampaignDetailViewData, Unit> {
    override fun invoke(viewData: CampaignDetailViewData) {
        with(fragment.binding) {
            setScreenState(viewData)
            render()
            toolbar.menu.findItem(R.id.share).isVisible = (viewData.campaign?.share?.text ?: "").isNotBlank()
            buttonAction.setOnClickListener(k_2(10, fragment))
            // A null campaign or info list submits an empty list, which clears the adapter.
            fragment.infoAdapter.value.submitList(viewData.campaign?.info ?: emptyList())
        }
    }
}
