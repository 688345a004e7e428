/*
 * Declares the Retrofit suspend endpoints under the biri path that load the brand banners and the
 * product categories for one location, with each reply wrapped in the shared BaseResponse
 * envelope.
 */
package tr.com.selrerix.app.bisu.network.api

import retrofit2.http.GET
import retrofit2.http.Query
import tr.com.selrerix.app.bisu.network.model.BannersResponse
import tr.com.selrerix.app.bisu.network.model.ProductCategoriesResponse
import tr.com.selrerix.app.core.network.model.BaseResponse

interface LmdBrandsApi {
    @GET("biri/brands/banners")
    suspend fun getBanners(): BaseResponse<BannersResponse>

    @GET("biri/product-categories")
    suspend fun getProductCategories(@Query("locationId") locationId: String): BaseResponse<ProductCategoriesResponse>
}
