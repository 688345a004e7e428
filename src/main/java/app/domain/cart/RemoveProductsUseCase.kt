/*
 * Sends the given service and item ids to the repository's addItems call. If that call succeeds
 * with a cart, the cart is saved locally. The outcome is returned as a Unit-typed LoadState.
 */
package app.domain.cart

import app.cart.repository.CartRepository
import app.model.LoadState
import app.model.toUnitData
import bisu.network.source.BisuCartRemoteDataSourceImpl
import repository2.CartApi
import tr.com.selrerix.app.core.domain.model.Service

class RemoveProductsUseCase(
    private val localDataSource: CartRepository,
    remoteDataSource: BisuCartRemoteDataSourceImpl
) {
    private val repository: CartApi = remoteDataSource

    suspend operator fun invoke(service: Service, itemIds: List<String>): LoadState<Unit> {
        // Results that are not Success, or that have null data, skip the local save and are only
        // converted.
        return repository.addItems(service, itemIds)
            .also {
                // update cart
                (it as? LoadState.Success)?.data?.let { updatedCart ->
                    localDataSource.saveCart(updatedCart)
                }
            }.toUnitData()
    }
}
