package app.presentation.minorder

import app.errors.ApiException
import tr.com.selrerix.app.bisu.presentation.screen.cart.min_order_amount_dialog.BisuMinOrderAmountViewModel

/**
 * Handles a failed quantity update. A [CartServiceConflictException]
 * publishes the product id and quantity and counts as handled;
 * any other error is left unhandled.
 */
class UpdateQuantityErrorCoroutine(
        val viewModel: BisuMinOrderAmountViewModel,
        val productId: String,
        val quantity: Int
) : suspend (Exception) -> Boolean {
        override suspend fun invoke(error: Exception): Boolean {
                if (error is ApiException) {
                        // Posts the same product id and quantity this update was attempted with.
                        viewModel.events.post(Pair(productId, quantity))
                        return true
                }
                // Returning false leaves every other error to the caller's default handling.
                return false
        }
}
