/*
 * Pushes a view state into the dialog's data binding. The binding must be a CartCheckoutBinding or
 * the cast throws, and executePendingBindings applies the change at once.
 */
package app.presentation.minorder

import app.binding.CartCheckoutBinding
import tr.com.selrerix.app.bisu.presentation.screen.cart.min_order_amount_dialog.BisuMinOrderAmountDialog

internal class RenderViewStateAction(
    private val dialog: BisuMinOrderAmountDialog
) : (BisuMinOrderAmountViewData) -> Unit {

    override fun invoke(viewState: BisuMinOrderAmountViewData) {
        (dialog.binding as CartCheckoutBinding).apply {
            setCart(viewState)

            executePendingBindings()
        }
    }

}
