/*
 * Ignores its Unit argument and asks the navigation view model held in the fragment's
 * mainNavigationViewModel holder to navigate home.
 */
package app.campaign.detail

import tr.com.selrerix.app.bisu.presentation.screen.campaigns.campaignDetail.BisuCampaignDetailFragment

internal class NavigateHomeAction(private val fragment: BisuCampaignDetailFragment) :Function1<Unit, Unit> {
    override fun invoke(it: Unit) {
        fragment.mainNavigationViewModel.value.navigateHome()
    }
}
