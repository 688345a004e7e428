/*
 * Runs a product search by posting a SearchResultRequest body to the service's search path, so the
 * search criteria travel in the body rather than in query parameters.
 */
package tr.com.selrerix.app.bisu.network.api

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path
import tr.com.selrerix.app.bisu.network.model.SearchBisuProductsResponse
import tr.com.selrerix.app.bisu.network.model.SearchResultRequest
import tr.com.selrerix.app.core.domain.model.Service
import tr.com.selrerix.app.core.network.model.BaseResponse

interface BisuSearchApi {

    @POST("{service}/search")
    suspend fun getSearchResultProducts(
        @Path("service") service: Service,
        @Body request: SearchResultRequest
    ): BaseResponse<SearchBisuProductsResponse>
}
