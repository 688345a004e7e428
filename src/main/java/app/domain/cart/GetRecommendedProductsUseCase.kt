/*
 * Loads recommended products for the locally stored cart's service. Only Service.LMD triggers a
 * remote request. Every other service gets an immediate success with an empty list. A missing
 * stored cart or service yields an error state, and nothing here writes to local storage.
 */
package app.domain.cart

import app.cart.repository.CartRepository
import app.model.LoadState
import bisu.network.source.BisuCartRemoteDataSourceImpl
import repository2.CartApi
import tr.com.selrerix.app.bisu.domain.model.Product
import tr.com.selrerix.app.core.domain.model.Service

class GetRecommendedProductsUseCase(
    private val localDataSource: CartRepository,
    remoteDataSource: BisuCartRemoteDataSourceImpl
) {
    private val repository: CartApi = remoteDataSource

    suspend operator fun invoke(): LoadState<List<Product>> {
        // The error covers both a null cart and a cart whose service is null.
        val service = localDataSource.fetchCart()?.service
            ?: return LoadState.error("Cart cannot be null!")
        // Recommendations are only requested for the LMD service
        return if (service == Service.LMD) {
            repository.getRecommendedProducts(service)
        } else {
            // No network call happens on this branch; null is passed as the second Success
            // argument.
            LoadState.Success(emptyList(), null)
        }
    }
}
