/*
 * Tells the view model which category was picked, by reading the adapter's category at the tab's
 * position, so tab order must match adapter order.
 */
package app.ui.campaigns

import com.google.android.material.tabs.TabLayout
import tr.com.selrerix.app.bisu.presentation.screen.campaigns.campaigns.BisuCampaignsFragment

class CampaignTabSelectedHandler(private val fragment: BisuCampaignsFragment) :
    Function1<TabLayout.Tab, Unit> {

    override fun invoke(tab: TabLayout.Tab) {
        fragment.viewModel.setCampaignCategory(fragment.campaignCategoriesAdapter.categories[tab.position].id)
    }
}
