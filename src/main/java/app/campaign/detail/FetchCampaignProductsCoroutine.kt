package app.campaign.detail

import app.model.LoadState
import kotlinx.coroutines.flow.update
import tr.com.selrerix.app.bisu.domain.model.Product
import tr.com.selrerix.app.bisu.presentation.screen.campaigns.campaignDetail.BisuCampaignDetailViewModel

/**
 * Fetches products associated with the specified campaign.
 */
suspend fun fetchCampaignProducts(
    viewModel: BisuCampaignDetailViewModel,
    campaignId: String
) {
    (viewModel.storage.getCampaignProducts(campaignId) as? LoadState.Success<List<Product>>)?.data?.let { item ->
        viewModel.uiState.update { currentState ->
            currentState.copy(campaignProducts = item)
        }
    }
}
