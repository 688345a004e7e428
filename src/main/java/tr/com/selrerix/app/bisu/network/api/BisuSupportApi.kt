/*
 * Single parameterless Retrofit read of support orders from the fixed support/orders path,
 * returning SupportOrderList.
 */
package tr.com.selrerix.app.bisu.network.api

import retrofit2.http.GET
import tr.com.selrerix.app.bisu.domain.model.SupportOrderList
import tr.com.selrerix.app.core.network.model.BaseResponse

interface BisuSupportApi {

    @GET("support/orders")
    suspend fun getSupportOrders(): BaseResponse<SupportOrderList>
}
