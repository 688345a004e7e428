package app.campaign.detail

import kotlinx.coroutines.flow.update
import tr.com.selrerix.app.bisu.presentation.screen.campaigns.campaignDetail.BisuCampaignDetailViewModel

/**
 * Updates the UI state when product loading states change.
 */
fun observeProductLoadingStates(
    viewModel: BisuCampaignDetailViewModel,
    loadingStates: Map<String, Int>
) {
    // Replaces the whole loading-state map atomically and leaves the other fields as they are.
    viewModel.uiState.update { currentState ->
        currentState.copy(productLoadingStates = loadingStates)
    }
}
