/*
 * Groups three Retrofit calls for promotions: applying a promo code sent as the request body,
 * listing campaign categories and listing one campaign's products. Each returns its payload inside
 * BaseResponse.
 */
package tr.com.selrerix.app.bisu.network.api

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import tr.com.selrerix.app.bisu.network.model.ApplyPromoCodeRequest
import tr.com.selrerix.app.bisu.network.model.ApplyPromoCodeResponse
import tr.com.selrerix.app.bisu.network.model.CampaignProductsResponse
import tr.com.selrerix.app.core.network.model.BaseResponse
import tr.com.selrerix.app.core.network.model.CampaignCategoriesResponse

interface BisuCampaignApi {

    @POST("bisu/promo-code")
    suspend fun applyPromoCode(
        @Body request: ApplyPromoCodeRequest,
    ): BaseResponse<ApplyPromoCodeResponse>

    /**
     * Takes no parameters, so the category list is not scoped by location or service in the
     * request.
     */
    @GET("bisu/campaign-categories")
    suspend fun getBisuCampaignCategories(): BaseResponse<CampaignCategoriesResponse>

    /**
     * Unlike the other two, this path has no bisu prefix; the campaign id fills the {id} segment.
     */
    @GET("campaigns/{id}/products")
    suspend fun getCampaignProducts(
        @Path("id") id: String,
    ): BaseResponse<CampaignProductsResponse>
}
