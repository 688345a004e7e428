package cart.ui

import app.model.LoadState
import tr.com.selrerix.app.bisu.domain.model.Slot
import tr.com.selrerix.app.bisu.presentation.screen.cart.cart.BisuCartViewModel

/**
 * Sets the slot chosen in the slots dialog on the cart (POST {service}/cart/slot).
 */
class SlotUpdateCoroutine(
    private val viewModel: BisuCartViewModel,
    private val slot: Slot
) : SuspendTask {
    override suspend fun run(): LoadState<Unit> = UpdateSlotAction(viewModel, slot).invoke()
}
