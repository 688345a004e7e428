/*
 * Retrofit contract for invoice-info records: create, fetch one or all, update by PATCH and
 * delete. Every reply is wrapped in BaseResponse.
 */
package tr.com.selrerix.app.core.network.api

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path

import tr.com.selrerix.app.core.domain.model.CreateInvoiceInfoResult
import tr.com.selrerix.app.core.domain.model.InvoiceInfoRequest
import tr.com.selrerix.app.core.network.model.BaseResponse
import tr.com.selrerix.app.core.network.model.InvoiceInfoResponse
import tr.com.selrerix.app.core.network.model.InvoiceInfosResponse

interface InvoiceInfoApi {
    /**
     * Create returns a CreateInvoiceInfoResult rather than the record type.
     */
    @POST("invoice-info")
    suspend fun createInvoiceInfo(
        @Body body: InvoiceInfoRequest
    ): BaseResponse<CreateInvoiceInfoResult>

    @GET("invoice-info/{id}")
    suspend fun getInvoiceInfo(
        @Path("id")
        id: String
    ): BaseResponse<InvoiceInfoResponse>

    @GET("invoice-info")
    suspend fun getInvoiceInfos(): BaseResponse<InvoiceInfosResponse>

    /**
     * The id comes before the body here, unlike the address PATCH. Retrofit binds by annotation,
     * so the order does not change the request. Returns the plural InvoiceInfosResponse.
     */
    @PATCH("invoice-info/{id}")
    suspend fun updateInvoiceInfo(
        @Path(value = "id") id: String,
        @Body body: InvoiceInfoRequest
    ): BaseResponse<InvoiceInfosResponse>

    /**
     * Delete also answers with the plural InvoiceInfosResponse.
     */
    @DELETE("invoice-info/{id}")
    suspend fun deleteInvoiceInfo(
        @Path(value = "id") id: String
    ): BaseResponse<InvoiceInfosResponse>
}
