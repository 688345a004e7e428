/*
 * Loads slots for the cart's service on the data source's converter context; if there is no cart
 * or no service, it returns an error load state instead.
 */
package cart

import app.cart.repository.CartRepository
import app.model.LoadState
import bisu.network.source.BisuSlotsDataSourceImpl
import bisu.network.source.getSlots
import kotlinx.coroutines.withContext

class GetSlotsUseCase(
    private val repository: BisuSlotsDataSourceImpl,
    private val bisuCartLocalDataSource: CartRepository,
) {
    suspend operator fun invoke() = bisuCartLocalDataSource.fetchCart()?.service?.let { service ->
        withContext(repository.converter) {
            repository.getSlots(service)
        }
    } ?: LoadState.error("Cart.service cannot be null!")
}
