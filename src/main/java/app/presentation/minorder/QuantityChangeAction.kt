/*
 * Starts a product action for the given product id with a fixed quantity of one.
 * launchProductAction takes the quantity first and the id second.
 */
package app.presentation.minorder

import tr.com.selrerix.app.bisu.presentation.screen.cart.min_order_amount_dialog.BisuMinOrderAmountViewModel

internal class QuantityChangeAction(
    private val viewModel: BisuMinOrderAmountViewModel
) : (String) -> Unit {

    private companion object {
        const val DEFAULT_QUANTITY = 1
    }

    override fun invoke(it: String) {
        viewModel.launchProductAction(DEFAULT_QUANTITY, it)
    }

}
