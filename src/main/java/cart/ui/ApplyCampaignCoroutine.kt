/*
 * Suspends while the view model's selected-campaign use case applies the given campaign to the
 * cart.
 */
package cart.ui

import tr.com.selrerix.app.bisu.presentation.screen.cart.cart.BisuCartViewModel
import tr.com.selrerix.app.core.domain.model.Campaign

class ApplyCampaignCoroutine(private val viewModel: BisuCartViewModel, private val campaign: Campaign) {
    suspend fun execute() = viewModel.updateSelectedCampaignUseCase(campaign)
}
