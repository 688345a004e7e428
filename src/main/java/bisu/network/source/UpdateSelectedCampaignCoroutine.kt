/*
 * Holds the arguments for one updateSelectedCampaign call as a suspend function object, so the
 * request runs only when invoked.
 */
package bisu.network.source

import tr.com.selrerix.app.bisu.network.model.CampaignRequest
import tr.com.selrerix.app.bisu.network.model.CartResponse
import tr.com.selrerix.app.core.network.model.BaseResponse
import tr.com.selrerix.app.core.domain.model.Service

internal class UpdateSelectedCampaignCoroutine(
    private val dataSource: BisuCartRemoteDataSourceImpl,
    private val service: Service,
    private val request: CampaignRequest
) : suspend () -> BaseResponse<CartResponse> {
    /**
     * Each invoke sends a new request through the data source's cartApi; no response is kept
     * between calls.
     */
    override suspend fun invoke() = dataSource.cartApi.updateSelectedCampaign(service, request)
}
