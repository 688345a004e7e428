/*
 * Sends the campaign id and the stored cart's service to the remote source's removeProduct, saves
 * the returned cart locally on success, and gives the caller only success or failure.
 */
package app.domain.cart

import app.cart.repository.CartRepository
import app.model.LoadState
import app.model.toUnitData
import bisu.network.source.BisuCartRemoteDataSourceImpl
import tr.com.selrerix.app.core.domain.model.Campaign

class UpdateSelectedCampaignUseCase(
    val bisuCartLocalDataSource: CartRepository,
    val cartRepository: BisuCartRemoteDataSourceImpl,
) {
    suspend operator fun invoke(campaign: Campaign): LoadState<Unit> {
        val cart = bisuCartLocalDataSource.fetchCart()
        // With no stored cart, or no service on it, this returns an error before any remote call.
        val service =
            cart?.service
                ?: return LoadState.error("Cart.service cannot be null!")

        val result =
            cartRepository.removeProduct(campaign.id!!, service).also {
                if (it is LoadState.Success) {
                    // A success with null data leaves the local cart unchanged.
                    it.data?.run {
                        bisuCartLocalDataSource.saveCart(this)
                    }
                }
            }
        return result.toUnitData()
    }
}
