package app.presentation.minorder

import app.model.LoadState
import tr.com.selrerix.app.bisu.presentation.screen.cart.min_order_amount_dialog.BisuMinOrderAmountViewModel
import tr.com.selrerix.app.core.domain.model.Service

/**
 * Switches the cart to the [Service.LEGACY] service and, if that
 * succeeds, updates the product's quantity again.
 */
class ForceUpdateQuantityCoroutine(
        val viewModel: BisuMinOrderAmountViewModel,
        val productId: String,
        val quantity: Int
) {
        suspend operator fun invoke(): LoadState<Unit> {
                val result = viewModel.cartRepository(Service.LEGACY)
                val data = if (result is LoadState.Success) result.data else null
                // The quantity update runs only when the service switch succeeds with non-null
                // data.
                if (data != null) {
                        viewModel.launchProductAction(quantity, productId)
                }
                // This returns the service switch result, not the outcome of the quantity update.
                return result
        }
}
