/*
 * Retrofit read of brands for one location. The locationId is sent as a query parameter on the
 * fixed bisu/brands path, with no service segment.
 */
package tr.com.selrerix.app.bisu.network.api

import retrofit2.http.GET
import retrofit2.http.Query
import tr.com.selrerix.app.bisu.network.model.BrandsResponse
import tr.com.selrerix.app.core.network.model.BaseResponse

interface BisuBrandsApi {
    @GET("bisu/brands")
    suspend fun getBrands(
        @Query("locationId") locationId: String,
    ): BaseResponse<BrandsResponse>
}
