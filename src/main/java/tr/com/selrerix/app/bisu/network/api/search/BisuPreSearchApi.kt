/*
 * Provides the search endpoints for popular keywords, suggestions for a typed query and service
 * results. The paths carry no biri prefix, so they resolve against the base URL of the Retrofit
 * instance that builds this interface.
 */
package tr.com.selrerix.app.bisu.network.api.search

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import tr.com.selrerix.app.bisu.network.model.SearchPopularKeywordsResponse
import tr.com.selrerix.app.bisu.network.model.SearchServicesRequest
import tr.com.selrerix.app.bisu.network.model.SearchServicesResponse
import tr.com.selrerix.app.core.network.model.BaseResponse

interface BisuPreSearchApi {
    @GET("popular")
    suspend fun getPopularKeywords(): BaseResponse<SearchPopularKeywordsResponse>

    /**
     * Suggestions reuse the popular-keywords response type.
     */
    @GET("suggest")
    suspend fun getSuggestKeywords(
        @Query("query") query: String
    ): BaseResponse<SearchPopularKeywordsResponse>

    /**
     * The same POST carries both the filter body and the raw query string as a URL parameter.
     */
    @POST("services")
    suspend fun getServicesAndDetails(
        @Body request: SearchServicesRequest,
        @Query("query") query: String
    ): BaseResponse<SearchServicesResponse>
}
