/*
 * Adapts the cart tip endpoints to CartService. Each method runs an LmdCartApi call through
 * bisuApiCall.execute, unwraps the cart from a successful response and keeps its dialog. Error
 * results pass through unchanged.
 */
package bisu.network.source

import app.core.network.BisuApiCall
import app.model.LoadState
import repository2.CartService
import tr.com.selrerix.app.bisu.domain.model.Cart
import tr.com.selrerix.app.bisu.domain.model.Tip
import tr.com.selrerix.app.bisu.network.api.LmdCartApi

class LmdCartDataSourceImpl(
    private val bisuApiCall: BisuApiCall,
    private val lmdCartApi: LmdCartApi
) : CartService {

    /**
     * On success the response must carry a cart. If data or cart is null, the double-bang throws a
     * NullPointerException instead of returning LoadState.Error. postTip follows the same rule.
     */
    override suspend fun dropTip(): LoadState<Cart> =
        when (val result = bisuApiCall.execute {
            lmdCartApi.dropTip()
        }) {
            is LoadState.Success -> LoadState.Success(
                data = result.data?.cart!!,
                dialog = result.dialog
            )
            is LoadState.Error -> result
        }

    override suspend fun postTip(tip: Tip): LoadState<Cart> =
        when (val result = bisuApiCall.execute {
            lmdCartApi.postTip(tip)
        }) {
            is LoadState.Success -> LoadState.Success(
                data = result.data?.cart!!,
                dialog = result.dialog
            )
            is LoadState.Error -> result
        }
}
