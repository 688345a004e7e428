package app.presentation.minorder

import app.navigation.AppComponents
import tr.com.selrerix.app.bisu.presentation.screen.cart.min_order_amount_dialog.BisuMinOrderAmountDialog

internal class OnCancelClickAction(
    private val dialog: BisuMinOrderAmountDialog
) : () -> Unit {

    override fun invoke() {
        // Logs the cancel event first, then navigates back through the dialog's app components.
        dialog.tracker.trackEvent(MinOrderAmountAnalytics.cancelClickEvent)
        AppComponents.get(dialog).navigateBack()
    }

}
