/*
 * Two Retrofit reads of slots for a service: one general, and one for an existing order by number.
 * Both reply with SlotsResponse, so the same type is handled for both.
 */
package tr.com.selrerix.app.bisu.network.api

import retrofit2.http.GET
import retrofit2.http.Path
import tr.com.selrerix.app.bisu.network.model.SlotsResponse
import tr.com.selrerix.app.core.domain.model.Service
import tr.com.selrerix.app.core.network.model.BaseResponse

interface BisuSlotsApi {
    @GET("{service}/slots")
    suspend fun getSlots(
        @Path("service") service: Service
    ): BaseResponse<SlotsResponse>


    @GET("{service}/slots/order/{orderNumber}")
    suspend fun getSlotsForOrder(
        @Path("service") service: Service,
        @Path("orderNumber") orderNumber: String
    ): BaseResponse<SlotsResponse>
}
