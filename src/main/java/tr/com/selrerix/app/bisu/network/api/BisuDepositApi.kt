/*
 * Three Retrofit reads for deposits: brands and categories take no parameters, while the deposit
 * question needs an address id as a query parameter. All paths are fixed under bisu/deposit, with
 * no service segment.
 */
package tr.com.selrerix.app.bisu.network.api

import retrofit2.http.GET
import retrofit2.http.Query
import tr.com.selrerix.app.bisu.domain.model.DepositAsk
import tr.com.selrerix.app.bisu.network.model.BrandsResponse
import tr.com.selrerix.app.bisu.network.model.DepositCategoryResponse
import tr.com.selrerix.app.core.network.model.BaseResponse

interface BisuDepositApi {

    @GET("bisu/deposit/brands")
    suspend fun getBrands(): BaseResponse<BrandsResponse>

    @GET("bisu/deposit/categories")
    suspend fun getCategories(): BaseResponse<DepositCategoryResponse>

    @GET("bisu/deposit/ask")
    suspend fun getDepositAsk(
        @Query("addressId") addressId: String
    ): BaseResponse<DepositAsk>
}
