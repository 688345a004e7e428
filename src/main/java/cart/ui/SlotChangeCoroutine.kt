package cart.ui

import kotlinx.coroutines.flow.map
import tr.com.selrerix.app.bisu.presentation.screen.cart.cart.BisuCartViewModel

/**
 * Watches the cart for a missing delivery slot and fills one in each time (CheckCartSlotCoroutine).
 */
class SlotChangeCoroutine(private val viewModel: BisuCartViewModel) {
    suspend fun execute() {
        SlotChangeFilterFlow(
            viewModel.cartRepository.cartEvents.map { SlotChangesCollector(it).execute() }
        ).collect { (_, service) ->
            // A missing cart has no service either: there is nothing to fill in.
            if (service != null) {
                CheckCartSlotCoroutine(viewModel).invoke()
            }
        }
    }
}
