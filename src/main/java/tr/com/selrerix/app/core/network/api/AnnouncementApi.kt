/*
 * Retrofit contract that fetches one announcement by id, with the id placed in the path and the
 * detail wrapped in BaseResponse.
 */
package tr.com.selrerix.app.core.network.api

import retrofit2.http.GET
import retrofit2.http.Path

import tr.com.selrerix.app.core.network.model.AnnouncementResponse
import tr.com.selrerix.app.core.network.model.BaseResponse

interface AnnouncementApi {

    @GET("announcement/{id}")
    suspend fun getAnnouncementDetail(
        @Path("id") id: String
    ): BaseResponse<AnnouncementResponse>
}
