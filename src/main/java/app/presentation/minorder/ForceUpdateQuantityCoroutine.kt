package app.presentation.minorder

import kotlinx.coroutines.CoroutineScope
import result.DataResult
import tr.com.selrerix.app.bisu.presentation.screen.cart.min_order_amount_dialog.BisuMinOrderAmountViewModel
import tr.com.selrerix.app.core.domain.model.Service
import usecase.SetCartServiceUseCase

/**
 * Switches the cart to the [Service.LEGACY] service and, if that
 * succeeds, updates the product's quantity again.
 */
class ForceUpdateQuantityCoroutine(
        val viewModel: BisuMinOrderAmountViewModel,
        val productId: String,
        val quantity: Int
) : suspend (CoroutineScope) -> DataResult<Unit> {
        override suspend fun invoke(scope: CoroutineScope): DataResult<Unit> {
                val setCartService: SetCartServiceUseCase = viewModel.setCartServiceUseCase
                val result = setCartService.execute(Service.LEGACY)
                val data = if (result is DataResult.Success) result.data else null
                // The quantity update runs only when the service switch succeeds with non-null
                // data.
                if (data != null) {
                        viewModel.updateQuantity(quantity, productId)
                }
                // This returns the service switch result, not the outcome of the quantity update.
                return result
        }
}
