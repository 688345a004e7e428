/*
 * Fetches campaigns from the network API. Each call runs through the shared API call wrapper, and
 * the response body is unwrapped into domain campaigns. Errors pass through unchanged.
 */
package app.network.source

import app.core.network.BisuApiCall
import app.model.LoadState
import service.api.CampaignDataSource
import tr.com.selrerix.app.core.domain.model.Campaign
import tr.com.selrerix.app.core.network.api.CampaignsApi

internal class CampaignRemoteDataSourceImpl(
    private val apiCall: BisuApiCall,
    private val campaignsApi: CampaignsApi
) : CampaignDataSource {

    override suspend fun getCampaign(id: String): LoadState<Campaign> {
        // The when needs no else branch, so Success and Error are the only outcomes. Only a
        // success is rebuilt, and it keeps the dialog that came with the response.
        return when (val result = apiCall.execute { campaignsApi.getCampaign(id) }) {
            is LoadState.Success -> LoadState.Success(result.data?.campaign!!, result.dialog)
            is LoadState.Error -> result
        }
    }

    override suspend fun getCampaignsOfCategory(id: String): LoadState<List<Campaign>> {
        // If a success has no campaign list, it becomes an empty list, so callers never receive
        // null.
        return when (val result = apiCall.execute { campaignsApi.getCampaignsOfCategory(id) }) {
            is LoadState.Success -> LoadState.Success(result.data?.campaigns ?: emptyList(), result.dialog)
            is LoadState.Error -> result
        }
    }
}
