/*
 * Three Retrofit reads for vendors under the bisu/vendors path: a paged list for a location, one
 * vendor's detail and one vendor's working hours.
 */
package tr.com.selrerix.app.bisu.network.api

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import tr.com.selrerix.app.bisu.network.model.BrandWorkingHoursResponse
import tr.com.selrerix.app.bisu.network.model.VendorDetailResponse
import tr.com.selrerix.app.bisu.network.model.VendorsResponse
import tr.com.selrerix.app.core.network.model.BaseResponse

interface BisuVendorsApi {
    @GET("bisu/vendors/{vendorId}")
    suspend fun getVendorDetail(
        @Path("vendorId") vendorId: String
    ): BaseResponse<VendorDetailResponse>

    /**
     * The page is passed as a String, so callers format the page number themselves before calling.
     */
    @GET("bisu/vendors")
    suspend fun getVendors(
        @Query("locationId") locationId: String,
        @Query("page") page: String,
    ): BaseResponse<VendorsResponse>

    /**
     * The id fills the path segment; the reply type is BrandWorkingHoursResponse, even though the
     * route sits under vendors.
     */
    @GET("bisu/vendors/{id}/working-hours")
    suspend fun getVendorsWorkingHours(
        @Path("id") id: String
    ): BaseResponse<BrandWorkingHoursResponse>
}
