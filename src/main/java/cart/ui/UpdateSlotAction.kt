/*
 * Validates the cart against a chosen slot by passing the view model's service and the slot to the
 * cart validation use case, returning its state as is.
 */
package cart.ui

import app.model.LoadState
import tr.com.selrerix.app.bisu.domain.model.Slot
import tr.com.selrerix.app.bisu.presentation.screen.cart.cart.BisuCartViewModel

class UpdateSlotAction(
    private val viewModel: BisuCartViewModel,
    private val slot: Slot
) {

    suspend operator fun invoke(): LoadState<Unit> {
        val service = viewModel.service
        return viewModel.cartValidationUseCase.invoke(service, slot)
    }
}
