/*
 * Callback that sets a proceed_checkout result of true on the dialog, then dismisses the dialog,
 * in that order.
 */
package app.cart.state

import navigation.FragmentResults
import tr.com.selrerix.app.bisu.presentation.screen.cart.discount_on_target_price_dialog.BisuDiscountOnTargetPriceDialog

class ProceedCheckoutFunction(
    private val dialog: BisuDiscountOnTargetPriceDialog,
) : Function0<Unit> {

    override fun invoke() {
        FragmentResults.setResult(dialog, "proceed_checkout", true)
        dialog.dismiss()
    }
}
