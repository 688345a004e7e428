/*
 * Loads one campaign or announcement by id into the view model's uiState, with the repository
 * chosen by campaignType, and holds loadingState true while it runs. Only a LoadState.Success with
 * non-null data changes uiState. Any other result keeps the previous campaign but still clears the
 * flag.
 */
package app.campaign.detail

import presentation.base.launchDefault
import app.model.LoadState
import kotlinx.coroutines.flow.update
import tr.com.selrerix.app.bisu.presentation.screen.campaigns.campaignDetail.BisuCampaignDetailViewModel
import tr.com.selrerix.app.core.domain.model.CampaignType
import tr.com.selrerix.app.core.domain.model.Campaign

/**
 * Loads campaign data based on the campaign type and updates the view model state.
 */
suspend fun applyCampaignData(
    viewModel: BisuCampaignDetailViewModel,
    campaignType: CampaignType,
    campaignId: String
) {
    viewModel.loadingState.value = true

    val data = when (campaignType) {
        CampaignType.CAMPAIGN -> {
            // Only the CAMPAIGN branch starts a product fetch, passed to launchDefault before the
            // campaign itself is requested. Announcements never load products.
            viewModel.launchDefault {
                fetchCampaignProducts(viewModel, campaignId)
            }
            viewModel.campaignUseCase.repository.getCampaign(campaignId)
        }
        CampaignType.ANNOUNCEMENT -> viewModel.announcementUseCase.repository.getAnnouncement(campaignId)
    }

    (data as? LoadState.Success<Campaign>)?.data?.let { item ->
        viewModel.uiState.update { currentState ->
            currentState.copy(campaign = item)
        }
    }

    viewModel.loadingState.value = false
}
