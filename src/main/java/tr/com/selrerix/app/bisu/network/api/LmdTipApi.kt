/*
 * Loads the available tips and the tip payment methods through two Retrofit GET calls under
 * biri/tips that take no parameters.
 */
package tr.com.selrerix.app.bisu.network.api

import retrofit2.http.GET
import tr.com.selrerix.app.bisu.network.model.TipPaymentMethodsResponse
import tr.com.selrerix.app.bisu.network.model.TipResponse
import tr.com.selrerix.app.core.network.model.BaseResponse

interface LmdTipApi {
    @GET("biri/tips")
    suspend fun getTips(): BaseResponse<TipResponse>

    @GET("biri/tips/payment-methods")
    suspend fun getTipPaymentMethods(): BaseResponse<TipPaymentMethodsResponse>
}
