package app.cart.state

import tr.com.selrerix.app.bisu.presentation.screen.cart.discount_on_target_price_dialog.BisuDiscountOnTargetPriceViewModel

/**
 * Throws if the state's cart or the cart's service is null.
 */
suspend fun BisuDiscountOnTargetPriceViewModel.updateQuantityRequest(productCode: String, quantity: Int) =
    updateProductQuantityUseCase(_state.value.cart!!.service!!, productCode, quantity)
