package app.domain.cart

import app.cart.repository.CartRepository
import app.model.LoadState
import bisu.network.source.BisuCartRemoteDataSourceImpl
import repository2.CartApi
import tr.com.selrerix.app.bisu.domain.model.Cart
import tr.com.selrerix.app.core.domain.model.Service

/**
 * Fetches the cart from the remote data source and saves it in the local data source.
 *
 * If no service is given, the service of the locally stored cart is used, or [Service.LEGACY] if there is none.
 */
class FetchCartUseCase(
    private val localDataSource: CartRepository,
    remoteDataSource: BisuCartRemoteDataSourceImpl
) {
    private val repository: CartApi = remoteDataSource

    suspend operator fun invoke(service: Service? = null): LoadState<Cart> {
        // The service is chosen in this order: the explicit argument, then the stored cart's
        // service, then Service.LEGACY.
        val currentService = service ?: localDataSource.fetchCart()?.service ?: Service.LEGACY
        val httpResult = repository.getCart(currentService)
        if (httpResult is LoadState.Error) {
            return httpResult
        }
        // save the cart
        val cart = (httpResult as? LoadState.Success)?.data!!
        localDataSource.saveCart(cart)
        return httpResult
    }
}
