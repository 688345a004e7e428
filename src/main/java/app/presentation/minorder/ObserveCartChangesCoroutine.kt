/*
 * Acts as a suspend callback that copies each received cart into the view model's shared UI state.
 */
package app.presentation.minorder

import kotlinx.coroutines.flow.update
import tr.com.selrerix.app.bisu.domain.model.Cart
import tr.com.selrerix.app.bisu.presentation.screen.cart.min_order_amount_dialog.BisuMinOrderAmountViewModel

/**
 * Stores each new cart in the view data.
 */
class ObserveCartChangesCoroutine(
        val viewModel: BisuMinOrderAmountViewModel
) : suspend (Cart?) -> Unit {
        override suspend fun invoke(cart: Cart?) {
                // A null cart is stored as null, and the other fields keep their current values.
                viewModel.mutableUiState.update { it.copy(cart = cart) }
        }
}
