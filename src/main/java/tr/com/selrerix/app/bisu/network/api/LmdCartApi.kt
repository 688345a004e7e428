/*
 * Adds or removes a tip on the cart through Retrofit, using the same biri/cart/tip path with
 * different HTTP verbs.
 */
package tr.com.selrerix.app.bisu.network.api

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.POST
import tr.com.selrerix.app.bisu.domain.model.Tip
import tr.com.selrerix.app.bisu.network.model.CartResponse
import tr.com.selrerix.app.core.network.model.BaseResponse

interface LmdCartApi {
    @POST("biri/cart/tip")
    suspend fun postTip(@Body tip: Tip): BaseResponse<CartResponse>

    /**
     * This DELETE sends no body or tip identifier, and like postTip it replies with a
     * CartResponse.
     */
    @DELETE("biri/cart/tip")
    suspend fun dropTip(): BaseResponse<CartResponse>
}
