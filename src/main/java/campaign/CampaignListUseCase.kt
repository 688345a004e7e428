package campaign

import app.model.LoadState
import service.api.CampaignDataSource
import tr.com.selrerix.app.core.domain.model.Campaign

/**
 * The campaigns of one campaign category (a tab of the campaigns screen).
 */
class CampaignListUseCase(val dataSource: CampaignDataSource) {
    suspend operator fun invoke(categoryId: String): LoadState<List<Campaign>> =
        dataSource.getCampaignsOfCategory(categoryId)
}

typealias GetCampaignsOfCategoryUseCase = CampaignListUseCase
