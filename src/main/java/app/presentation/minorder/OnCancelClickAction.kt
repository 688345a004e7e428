/*
 * Handles cancel by dispatching the cancel analytics event first. It then navigates up from the
 * dialog's destination through its NavController.
 */
package app.presentation.minorder

import androidx.navigation.fragment.findNavController
import tr.com.selrerix.app.bisu.presentation.screen.cart.min_order_amount_dialog.BisuMinOrderAmountDialog

internal class OnCancelClickAction(
    private val dialog: BisuMinOrderAmountDialog
) : () -> Unit {

    override fun invoke() {
        dialog.tracker.dispatch(MinOrderAmountAnalytics.cancelClickEvent)
        dialog.findNavController().navigateUp()
    }

}
