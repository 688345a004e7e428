package discountedproduct

import androidx.navigation.fragment.findNavController
import tr.com.selrerix.app.bisu.presentation.screen.cart.discounted_product.BisuDiscountedProductDialog

/**
 * Handles the close action for the discounted product dialog.
 * Logs the close tap and closes the dialog.
 *
 * @property dialog The dialog fragment managing the UI and analytics.
 */
class CloseAction(private val dialog: BisuDiscountedProductDialog) : () -> Unit {
    /**
     * Tracks first, then pops the back stack, so the dialog's tracker hub is read before the
     * dialog leaves navigation.
     */
    override fun invoke() {
        // Dispatch close event
        dialog.tracker.dispatch(DiscountedProductAnalytics.CLOSE_EVENT)

        // Navigate back
        dialog.findNavController().popBackStack()
    }
}
