/*
 * Applies the current choice through the view model: it marks the shared UI state as loading, runs
 * one use case, hands the result to the view model and returns it.
 */
package lansatra

import app.model.LoadState
import tr.com.selrerix.app.bisu.presentation.screen.cart.campaigns.BisuLansaTraViewModel

class ApplyCampaignCoroutine(
    private val viewModel: BisuLansaTraViewModel
) {

    suspend fun applyCampaign(): LoadState<Unit> {
        viewModel.mutableUiState.value =
            viewModel.mutableUiState.value.copy(isLoading = true)

        val selectedCampaign = viewModel.mutableUiState.value.selectedCampaign
        // With no campaign selected, the promo use case runs instead of the campaign one.
        return if (selectedCampaign == null) {
            viewModel.promoUseCase().let {
                viewModel.handleCampaignState(it)
                it
            }
        } else {
            viewModel.campaignUseCase(selectedCampaign).let {
                viewModel.handleCampaignState(it)
                it
            }
        }
    }
}
