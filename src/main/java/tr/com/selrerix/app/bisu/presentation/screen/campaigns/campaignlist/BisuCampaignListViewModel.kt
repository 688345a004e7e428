/*
 * Holds the campaign list state for one category: campaignsState starts from a default
 * CampaignListViewData, and campaigns exposes it to the view as LiveData.
 */
package tr.com.selrerix.app.bisu.presentation.screen.campaigns.campaignlist

import androidx.lifecycle.asLiveData
import app.auth.usecase.GetAuthStatusUseCase
import app.ui.base2.BaseScreen
import campaign.GetCampaignsOfCategoryUseCase
import app.ui.base.CampaignListViewData
import kotlinx.coroutines.flow.MutableStateFlow

class BisuCampaignListViewModel(
    val getCampaignsOfCategoryUseCase: GetCampaignsOfCategoryUseCase, val getAuthStatusUseCase: GetAuthStatusUseCase
) : BaseScreen() {
    /**
     * Write new values to campaignsState. The campaigns LiveData only mirrors that flow, and it
     * collects only while it has an active observer.
     */
    val campaignsState = MutableStateFlow(CampaignListViewData())
    val campaigns = campaignsState.asLiveData()

    /** The use case under the name the list's loading step reads it by. */
    val getCampaignsUseCase: GetCampaignsOfCategoryUseCase get() = getCampaignsOfCategoryUseCase
}
