/*
 * Callback that, given a campaign, launches a coroutine on the fragment's view model that applies
 * it through ApplyCampaignCoroutine.
 */
package cart.ui

import tr.com.selrerix.app.bisu.presentation.screen.cart.cart.BisuCartFragment
import tr.com.selrerix.app.core.domain.model.Campaign

class ApplyCampaignHandler(private val fragment: BisuCartFragment) : Function1<Campaign, Unit> {
    override fun invoke(campaign: Campaign) {
        val model = fragment.viewModel
        model.launch { ApplyCampaignCoroutine(model, campaign).execute() }
    }

}
