/*
 * Applies a caller-chosen quantity to a product id, forwarding both to launchProductAction with
 * the quantity first.
 */
package app.presentation.minorder

import tr.com.selrerix.app.bisu.presentation.screen.cart.min_order_amount_dialog.BisuMinOrderAmountViewModel

internal class UpdateQuantityAction(
    private val viewModel: BisuMinOrderAmountViewModel
) : (String, Int) -> Unit {

    override fun invoke(id: String, qty: Int) {
        viewModel.launchProductAction(qty, id)
    }

}
