package app.domain.cart

import app.cart.repository.CartRepository
import app.model.LoadState
import app.model.toUnitData
import network.source.CartRemoteDataSourceImpl
import repository2.CartApi

internal class ClearSelectedCampaignUseCase(
    private val localDataSource: CartRepository,
    remoteDataSource: CartRemoteDataSourceImpl
) {
    private val repository: CartApi = remoteDataSource

    suspend operator fun invoke(): LoadState<Unit> {
        val cart = localDataSource.fetchCart()
        val service = cart?.service
            ?: return LoadState.error("Cart.service cannot be null!")
        return repository.clearSelectedCampaign(service)
            .also {
                // The stored cart is replaced only when the call succeeds with a cart body. An
                // error or empty data leaves the local copy unchanged.
                if (it is LoadState.Success) {
                    it.data?.let { updatedCart -> localDataSource.saveCart(updatedCart) }
                }
            }.toUnitData()
    }
}
