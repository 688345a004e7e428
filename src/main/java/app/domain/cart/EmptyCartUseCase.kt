/*
 * Empties the cart remotely for a service the caller passes in. When the call succeeds with data,
 * the returned cart overwrites the locally stored one. The caller sees only a Unit result.
 */
package app.domain.cart

import app.cart.repository.CartRepository
import app.model.LoadState
import app.model.toUnitData
import bisu.network.source.BisuCartRemoteDataSourceImpl
import repository2.CartApi
import tr.com.selrerix.app.core.domain.model.Service

class EmptyCartUseCase(
    private val localDataSource: CartRepository,
    remoteDataSource: BisuCartRemoteDataSourceImpl
) {
    private val repository: CartApi = remoteDataSource

    /**
     * This needs no locally stored cart, because the service is never read from local storage.
     */
    suspend operator fun invoke(service: Service): LoadState<Unit> {
        return repository.emptyCart(service)
            .also {
                if (it is LoadState.Success) {
                    it.data?.let { updatedCart -> localDataSource.saveCart(updatedCart) }
                }
            }.toUnitData()
    }
}
