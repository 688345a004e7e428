/*
 * Reads a paginated list of service categories, or the detail of one category with its id placed
 * into the URL path, through Retrofit suspend calls.
 */
package tr.com.selrerix.app.bisu.network.api

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import tr.com.selrerix.app.bisu.network.model.CategoriesDetailResponse
import tr.com.selrerix.app.bisu.network.model.ServiceCategoriesResponse
import tr.com.selrerix.app.core.network.model.BaseResponse

interface LmdCategoriesApi {
    /**
     * The page parameter is typed as a String, so a numeric page has to be converted by the caller
     * before this call.
     */
    @GET("biri/categories")
    suspend fun getCategories(@Query("page") page: String): BaseResponse<ServiceCategoriesResponse>

    @GET("biri/categories/{categoryId}")
    suspend fun getCategoryProducts(
        @Path("categoryId") categoryId: String
    ): BaseResponse<CategoriesDetailResponse>
}
