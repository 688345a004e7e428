/*
 * Retrofit endpoints scoped to a single order by the orderNumber path segment, covering tip
 * calculation, tip submission and invoice retrieval.
 */
package tr.com.selrerix.app.bisu.network.api

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import tr.com.selrerix.app.bisu.domain.model.CalculatedTip
import tr.com.selrerix.app.bisu.domain.model.TipType
import tr.com.selrerix.app.bisu.network.model.InvoiceResponse
import tr.com.selrerix.app.bisu.network.model.OrderTipRequest
import tr.com.selrerix.app.core.network.model.BaseResponse
import tr.com.selrerix.app.core.network.model.EmptyResponse

interface LmdOrdersApi {
    /**
     * This GET sends the tip id, type and value as query parameters, with Retrofit converting the
     * TipType enum to its query string, and it receives a CalculatedTip.
     */
    @GET("biri/orders/{orderNumber}/calculate-tip")
    suspend fun calculateTip(
        @Path("orderNumber") orderNumber: String,
        @Query("id") id: String,
        @Query("type") type: TipType,
        @Query("value") value: Double
    ): BaseResponse<CalculatedTip>

    /**
     * The OrderTipRequest is serialized as the request body. The reply holds only an
     * EmptyResponse, so success can be judged only from the envelope.
     */
    @POST("biri/orders/{orderNumber}/tip")
    suspend fun createTip(
        @Path("orderNumber") orderNumber: String,
        @Body request: OrderTipRequest
    ): BaseResponse<EmptyResponse>

    @GET("biri/orders/{orderNumber}/invoice")
    suspend fun getOrderInvoice(
        @Path("orderNumber") orderNumber: String
    ): BaseResponse<InvoiceResponse>
}
