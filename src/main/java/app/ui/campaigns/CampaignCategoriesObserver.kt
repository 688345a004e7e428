/*
 * Applies a newly emitted category list to the campaigns screen. It diffs the adapter's list
 * against the new one, swaps the list in, and sends the resulting item events to the adapter. The
 * tab strip shows only for two or more categories.
 */
package app.ui.campaigns

import android.view.View
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.DiffUtil
import tr.com.selrerix.app.bisu.presentation.screen.campaigns.campaigns.BisuCampaignsFragment
import tr.com.selrerix.app.core.domain.model.CampaignCategory

class CampaignCategoriesObserver(private val fragment: BisuCampaignsFragment) :
    Function1<List<CampaignCategory>, Unit> {

    override fun invoke(campaignCategories: List<CampaignCategory>) {

        fragment.campaignCategoriesAdapter.run {
            // The callback is built before the swap so it keeps the old list. Assigning first
            // would diff the new list against itself.
            val callback = CampaignCategoriesAdapter.CampaignCategoryDiffCallback(categories, campaignCategories)
            categories = campaignCategories
            DiffUtil.calculateDiff(
                callback
            ).dispatchUpdatesTo(AdapterListUpdateCallback(this))
        }

        fragment.binding.tabLayoutCategories.run {
            visibility = if (campaignCategories.size > 1) View.VISIBLE else View.GONE
        }
    }
}
