/*
 * Passes the campaign id straight to the data source's getCampaign and returns its LoadState
 * unchanged, success or error alike.
 */
package campaign

import app.model.LoadState
import service.api.CampaignDataSource
import tr.com.selrerix.app.core.domain.model.Campaign

/**
 * One campaign's detail, from the campaigns API.
 */
class CampaignRepositoryImpl(val repository: CampaignDataSource) {
    suspend operator fun invoke(campaignId: String): LoadState<Campaign> =
        repository.getCampaign(campaignId)
}

typealias GetCampaignDetailUseCase = CampaignRepositoryImpl
