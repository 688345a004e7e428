/*
 * Retrofit contract that reads one campaign by id, or every campaign in a category.
 */
package tr.com.selrerix.app.core.network.api

import retrofit2.http.GET
import retrofit2.http.Path

import tr.com.selrerix.app.core.network.model.BaseResponse
import tr.com.selrerix.app.core.network.model.CampaignResponse
import tr.com.selrerix.app.core.network.model.CampaignsResponse

interface CampaignsApi {
    @GET("campaigns/{id}")
    suspend fun getCampaign(
        @Path("id") id: String
    ): BaseResponse<CampaignResponse>

    /**
     * The id here is a category id under a different path root, and the reply is the list-level
     * CampaignsResponse.
     */
    @GET("campaign-categories/{id}/campaigns")
    suspend fun getCampaignsOfCategory(
        @Path("id") id: String
    ): BaseResponse<CampaignsResponse>
}
