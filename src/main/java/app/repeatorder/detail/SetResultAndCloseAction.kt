/*
 * Returns the dialog's encoded order to the previous screen as a fragment result, then closes the
 * dialog.
 */
package app.repeatorder.detail

import androidx.navigation.fragment.NavHostFragment
import tr.com.selrerix.app.bisu.presentation.screen.repeat.order.detail.BisuRepeatOrderDetailDialog
import navigation.FragmentResults

class SetResultAndCloseAction(
    private val dialog: BisuRepeatOrderDetailDialog
) : Function0<Unit> {
    override fun invoke() {
        // Set before popping, so the listener gets under the key repat_order_result exactly the
        // encodedOrder the dialog was opened with.
        FragmentResults.setResult(
            dialog,
            "repat_order_result",
            dialog.navArgs.value.encodedOrder
        )
        NavHostFragment.findNavController(dialog).popBackStack()
    }
}
