/*
 * Declares the subscriber endpoints: deleting the account, and reading a temporary subscriber and
 * saving its location.
 */
package tr.com.selrerix.app.core.network.api

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST

import tr.com.selrerix.app.core.network.model.BaseResponse
import tr.com.selrerix.app.core.network.model.TemporaryLocationRequest
import tr.com.selrerix.app.core.network.model.TemporarySubscriber

interface SubscriberApi {
    /**
     * DELETE on the bare subscriber path, with no body and no data in the reply.
     */
    @DELETE("subscriber")
    suspend fun deleteUserAccount(): BaseResponse<Unit>

    @GET("subscriber/temporary")
    suspend fun getTemporarySubscriber(): BaseResponse<TemporarySubscriber>

    @POST("subscriber/temporary/location")
    suspend fun saveTemporaryLocation(
        @Body temp: TemporaryLocationRequest
    ): BaseResponse<Unit>
}
