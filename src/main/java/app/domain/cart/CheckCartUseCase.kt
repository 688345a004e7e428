/*
 * Checks the cart's status on the remote API for the service of the locally stored cart. If no
 * cart or service is stored locally, it returns an error state without a network call.
 */
package app.domain.cart

import app.cart.repository.CartRepository
import app.model.LoadState
import bisu.network.source.BisuCartRemoteDataSourceImpl
import repository2.CartApi
import tr.com.selrerix.app.bisu.domain.model.CartStatus

class CheckCartUseCase(
    private val localDataSource: CartRepository,
    remoteDataSource: BisuCartRemoteDataSourceImpl
) {
    /**
     * The injected remote source is used only through its CartApi type.
     */
    private val repository: CartApi = remoteDataSource

    suspend operator fun invoke(): LoadState<CartStatus> {
        val cart = localDataSource.fetchCart()
        val service = cart?.service
            ?: return LoadState.error("Cart cannot be null!")
        return repository.checkCart(service)
    }
}
