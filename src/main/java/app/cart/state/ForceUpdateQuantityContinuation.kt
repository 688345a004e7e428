/*
 * Calls the repository for the LEGACY service. Only on success with non-null data does it observe
 * the product's price at the given quantity. The result is returned in either case.
 */
package app.cart.state

import app.model.LoadState
import tr.com.selrerix.app.bisu.presentation.screen.cart.discount_on_target_price_dialog.BisuDiscountOnTargetPriceViewModel
import tr.com.selrerix.app.core.domain.model.Service

suspend fun BisuDiscountOnTargetPriceViewModel.forceUpdateQuantity(productId: String, quantity: Int): LoadState<Unit> {
    val result = repository(Service.LEGACY)
    if (result is LoadState.Success && result.data != null) {
        observeProductPrice(quantity, productId)
    }
    return result
}
