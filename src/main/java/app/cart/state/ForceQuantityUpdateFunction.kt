/*
 * Callback that takes a product id and asks the view model to observe that product's price at a
 * fixed quantity of 1.
 */
package app.cart.state

import tr.com.selrerix.app.bisu.presentation.screen.cart.discount_on_target_price_dialog.BisuDiscountOnTargetPriceViewModel

class ForceQuantityUpdateFunction(
    private val viewModel: BisuDiscountOnTargetPriceViewModel,
) : Function1<String, Unit> {

    override fun invoke(p1: String) {
        viewModel.observeProductPrice(1, p1)
    }
}
