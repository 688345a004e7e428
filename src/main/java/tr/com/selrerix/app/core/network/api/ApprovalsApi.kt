/*
 * Retrofit contract that reads and submits approvals on one path, told apart only by GET versus
 * POST.
 */
package tr.com.selrerix.app.core.network.api

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

import tr.com.selrerix.app.core.network.model.ApprovalsResponse
import tr.com.selrerix.app.core.network.model.BaseResponse
import tr.com.selrerix.app.core.network.model.PostApprovalsRequest

interface ApprovalsApi {
    @GET("approvals")
    suspend fun getApprovals(): BaseResponse<ApprovalsResponse>

    /**
     * Sends the request body and expects a BaseResponse with no payload (Unit).
     */
    @POST("approvals")
    suspend fun postApprovals(
        @Body body: PostApprovalsRequest
    ): BaseResponse<Unit>
}
