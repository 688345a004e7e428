/*
 * Clears the selected campaign on the remote API for the service of the locally stored cart. On
 * success, the cart returned by the server replaces the local copy, so later local reads match the
 * server. Callers only get a Unit result.
 */
package app.domain.cart

import app.cart.repository.CartRepository
import app.model.LoadState
import app.model.toUnitData
import bisu.network.source.BisuCartRemoteDataSourceImpl
import repository2.CartApi

class ClearSelectedCampaignUseCase(
    private val localDataSource: CartRepository,
    remoteDataSource: BisuCartRemoteDataSourceImpl
) {
    private val repository: CartApi = remoteDataSource

    suspend operator fun invoke(): LoadState<Unit> {
        val cart = localDataSource.fetchCart()
        val service = cart?.service
            ?: return LoadState.error("Cart.service cannot be null!")
        return repository.clearSelectedCampaign(service)
            .also {
                if (it is LoadState.Success) {
                    // A Success with null data leaves the stored cart as it was; Error results are
                    // passed on unchanged.
                    it.data?.let { updatedCart -> localDataSource.saveCart(updatedCart) }
                }
            }.toUnitData()
    }
}
