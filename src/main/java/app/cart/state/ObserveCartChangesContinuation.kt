/*
 * Replaces the cart in the view model's state, including with null, and leaves every other state
 * field as it was.
 */
package app.cart.state

import kotlinx.coroutines.flow.updateAndGet
import tr.com.selrerix.app.bisu.domain.model.Cart
import tr.com.selrerix.app.bisu.presentation.screen.cart.discount_on_target_price_dialog.BisuDiscountOnTargetPriceViewModel

suspend fun BisuDiscountOnTargetPriceViewModel.observeCartChanges(cart: Cart?) {
    _state.updateAndGet { it.copy(cart = cart) }
}
