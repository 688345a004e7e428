/*
 * Three parameterless Retrofit reads for home data. Banners and greeting sit under bisu/home, but
 * active orders use the generic path, so that call is not tied to bisu.
 */
package tr.com.selrerix.app.bisu.network.api

import retrofit2.http.GET
import tr.com.selrerix.app.bisu.domain.model.HomeActiveOrders
import tr.com.selrerix.app.bisu.domain.model.HomeGreeting
import tr.com.selrerix.app.bisu.network.model.BannersResponse
import tr.com.selrerix.app.core.network.model.BaseResponse

interface BisuHomeApi {

    @GET("generic/active-orders")
    suspend fun getBisuHomeActiveOrders(): BaseResponse<HomeActiveOrders>

    @GET("bisu/home/banners")
    suspend fun getBisuHomeBanners(): BaseResponse<BannersResponse>

    @GET("bisu/home/greeting")
    suspend fun getBisuHomeGreeting(): BaseResponse<HomeGreeting>
}
