/*
 * Fetches the detail of one product, with its id placed in the URL path and the locationId sent as
 * a query parameter, and returns it inside the BaseResponse envelope.
 */
package tr.com.selrerix.app.bisu.network.api

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import tr.com.selrerix.app.bisu.network.model.ProductDetailResponse
import tr.com.selrerix.app.core.network.model.BaseResponse

interface LmdProductsApi {
    @GET("biri/products/{id}")
    suspend fun getProducts(
        @Path("id") id: String,
        @Query("locationId") locationId: String
    ): BaseResponse<ProductDetailResponse>
}
