/*
 * Fetches the campaigns for one category key through the view model's use case data source and,
 * only on LoadState.Success, writes them into the view model's campaigns state.
 */
package app.ui.base

import app.model.LoadState
import kotlinx.coroutines.flow.update
import tr.com.selrerix.app.bisu.presentation.screen.campaigns.campaignlist.BisuCampaignListViewModel

class InitCampaignsCoroutine(private val viewModel: BisuCampaignListViewModel, private val campaignKey: String) {

    suspend operator fun invoke(): LoadState<*> {
        val result = viewModel.getCampaignsUseCase.dataSource.getCampaignsOfCategory(campaignKey)
        if (result is LoadState.Success) {
            viewModel.campaignsState.update { it.copy(campaigns = result.data) }
        }
        // The result goes back to the caller as is, so non-success states can be handled there.
        return result
    }
}
