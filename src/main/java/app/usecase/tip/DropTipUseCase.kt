/*
 * Removes the tip from the cart on the server. When the call succeeds with a cart, that cart is
 * saved locally, and the outcome comes back as a Unit load state.
 */
package app.usecase.tip

import app.cart.repository.CartRepository
import app.model.LoadState
import app.model.toUnitData
import bisu.network.source.LmdCartDataSourceImpl
import repository2.CartService
import tr.com.selrerix.app.bisu.domain.model.Cart

class DropTipUseCase(
    lmdCartDataSource: LmdCartDataSourceImpl,
    private val bisuCartLocalDataSource: CartRepository
) {
    private val remoteService: CartService = lmdCartDataSource

    suspend operator fun invoke(): LoadState<Unit> {
        val loadState = remoteService.dropTip()
        (loadState as? LoadState.Success<Cart>)?.data?.let {
            bisuCartLocalDataSource.saveCart(it)
        }
        return loadState.toUnitData()
    }
}
