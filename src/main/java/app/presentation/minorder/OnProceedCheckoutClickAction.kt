/*
 * Handles proceed by logging the proceed event and posting true under the proceed_checkout
 * fragment result key for the listener. It then dismisses the dialog.
 */
package app.presentation.minorder

import navigation.FragmentResults
import tr.com.selrerix.app.bisu.presentation.screen.cart.min_order_amount_dialog.BisuMinOrderAmountDialog

internal class OnProceedCheckoutClickAction(
    private val dialog: BisuMinOrderAmountDialog
) : () -> Unit {

    override fun invoke() {
        dialog.tracker.dispatch(MinOrderAmountAnalytics.proceedClickEvent)
        FragmentResults.setResult(dialog, "proceed_checkout", true)
        dialog.dismiss()
    }

}
