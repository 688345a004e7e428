/*
 * Deletes the invoice info of the locally stored cart's service on the remote API. When the call
 * succeeds with a cart, that cart is saved locally. The result is reduced to LoadState<Unit> for
 * the caller.
 */
package app.domain.cart

import app.cart.repository.CartRepository
import app.model.LoadState
import app.model.toUnitData
import bisu.network.source.BisuCartRemoteDataSourceImpl
import repository2.CartApi

class DeleteCartInvoiceInfoUseCase(
    private val localDataSource: CartRepository,
    remoteDataSource: BisuCartRemoteDataSourceImpl
) {
    private val repository: CartApi = remoteDataSource

    suspend operator fun invoke(): LoadState<Unit> {
        // A missing local cart and a cart without a service both end in the same error.
        val cart = localDataSource.fetchCart()
        val service = cart?.service
            ?: return LoadState.error("Cart.service cannot be null!")
        return repository.deleteInvoiceInfo(service)
            .also {
                if (it is LoadState.Success) {
                    it.data?.let { updatedCart -> localDataSource.saveCart(updatedCart) }
                }
            }.toUnitData()
    }
}
