/*
 * Suspending campaign reads: one Campaign by its id, or the campaigns under a category id.
 */
package service.api

import app.model.LoadState
import tr.com.selrerix.app.core.domain.model.Campaign

/**
 * What CampaignRemoteDataSourceImpl offers its callers.
 */
interface CampaignDataSource {
    suspend fun getCampaign(id: String): LoadState<Campaign>
    suspend fun getCampaignsOfCategory(id: String): LoadState<List<Campaign>>
}
