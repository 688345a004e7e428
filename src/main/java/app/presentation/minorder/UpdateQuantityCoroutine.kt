package app.presentation.minorder

import app.model.LoadState
import tr.com.selrerix.app.bisu.presentation.screen.cart.min_order_amount_dialog.BisuMinOrderAmountViewModel

/**
 * Updates the product's quantity using the service of the cart
 * currently held in the view data.
 */
class UpdateQuantityCoroutine(
        val viewModel: BisuMinOrderAmountViewModel,
        val productId: String,
        val quantity: Int
) {
        suspend operator fun invoke(): LoadState<Unit> {
                // Throws NullPointerException if the view data, its cart or the cart's service is
                // null, so run this only after such a cart is loaded.
                val service = viewModel.mutableUiState.value.cart!!.service!!
                return viewModel.navigator(service, productId, quantity)
        }
}
