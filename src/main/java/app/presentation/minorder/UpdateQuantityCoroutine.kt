package app.presentation.minorder

import kotlinx.coroutines.CoroutineScope
import result.DataResult
import tr.com.selrerix.app.bisu.presentation.screen.cart.min_order_amount_dialog.BisuMinOrderAmountViewModel

/**
 * Updates the product's quantity using the service of the cart
 * currently held in the view data.
 */
class UpdateQuantityCoroutine(
        val viewModel: BisuMinOrderAmountViewModel,
        val productId: String,
        val quantity: Int
) : suspend (CoroutineScope) -> DataResult<Unit> {
        override suspend fun invoke(scope: CoroutineScope): DataResult<Unit> {
                // Throws NullPointerException if the view data, its cart or the cart's service is
                // null, so run this only after such a cart is loaded.
                val service = viewModel.viewData.value!!.cart!!.service!!
                return viewModel.updateCartItemQuantityUseCase.updateQuantity(service, productId, quantity)
        }
}
