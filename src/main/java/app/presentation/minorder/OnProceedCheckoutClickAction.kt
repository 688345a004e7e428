package app.presentation.minorder

import app.fragment.FragmentResults
import tr.com.selrerix.app.bisu.presentation.screen.cart.min_order_amount_dialog.BisuMinOrderAmountDialog

internal class OnProceedCheckoutClickAction(
    private val dialog: BisuMinOrderAmountDialog
) : () -> Unit {

    override fun invoke() {
        dialog.tracker.trackEvent(MinOrderAmountAnalytics.proceedClickEvent)
        // Publishes true under the "proceed_checkout" key and then dismisses. A listener only
        // receives it if it uses the same key.
        FragmentResults.set(
            target = dialog,
            requestKey = "proceed_checkout",
            result = true,
        )
        dialog.dismiss()
    }

}
