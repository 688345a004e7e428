/*
 * Attaches the given tip to the cart on the server. When the call succeeds, the returned cart is
 * saved locally, and the outcome comes back stripped of its data.
 */
package app.usecase.tip

import app.cart.repository.CartRepository
import app.model.LoadState
import app.model.toUnitData
import bisu.network.source.LmdCartDataSourceImpl
import repository2.CartService
import tr.com.selrerix.app.bisu.domain.model.Cart
import tr.com.selrerix.app.bisu.domain.model.Tip

class PostTipUseCase(
    lmdCartDataSource: LmdCartDataSourceImpl,
    private val bisuCartLocalDataSource: CartRepository
) {
    private val remoteService: CartService = lmdCartDataSource

    suspend operator fun invoke(tip: Tip): LoadState<Unit> {
        val loadState = remoteService.postTip(tip)
        (loadState as? LoadState.Success<Cart>)?.data?.let {
            bisuCartLocalDataSource.saveCart(it)
        }
        return loadState.toUnitData()
    }
}
