/*
 * Sends a delivery slot choice for a service, stores any cart returned on success as the local
 * cart, and reduces the result to a unit state.
 */
package app.domain.cart

import app.cart.repository.CartRepository
import app.model.LoadState
import app.model.toUnitData
import repository2.CartApi
import tr.com.selrerix.app.bisu.domain.model.Slot
import tr.com.selrerix.app.core.domain.model.Service

class UpdateCartSlotUseCase(
    private val bisuCartLocalDataSource: CartRepository,
    private val cartRepository: CartApi
) {

    /**
     * The save happens inside also, so it runs before toUnitData drops the cart data. A failed
     * result is passed on without touching the local cart.
     */
    suspend operator fun invoke(
        service: Service,
        slot: Slot
    ) = cartRepository.updateSlot(
        service = service,
        slot = slot
    ).also { loadState ->
        (loadState as? LoadState.Success)?.data?.also { data ->
            bisuCartLocalDataSource.saveCart(data = data)
        }
    }.toUnitData()
}
