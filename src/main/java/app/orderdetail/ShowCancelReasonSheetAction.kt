/*
 * Opens a bottom sheet that lists the cancel reasons from OrderReasonsViewData. Picking one hands
 * the index to CancelDialogConfirmAction, which asks for confirmation before cancelling.
 */
package app.orderdetail

import app.selrerix.orders.OrderReasonsViewData
import tr.com.selrerix.app.bisu.presentation.screen.profile.orders.order.detail.BisuOrderDetailFragment
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.afollestad.materialdialogs.list.listItems

internal class ShowCancelReasonSheetAction(
    private val fragment: BisuOrderDetailFragment,
) : (OrderReasonsViewData) -> Unit {
    override fun invoke(viewData: OrderReasonsViewData) {
        // Each label is the reason's text, or its id when text is null. The list keeps the order
        // of viewData.reasons, so a selected index maps straight back to its reason.
        val reasons = viewData.reasons.map { reason -> reason.text ?: reason.id }
        val dialog = MaterialDialog(fragment.requireContext(), BottomSheet(LayoutMode.WRAP_CONTENT))
        dialog.listItems(
            items = reasons,
            selection = CancelDialogConfirmAction(fragment, viewData),
        )
        // Tied to the fragment's view lifecycle so the sheet is dismissed along with the view.
        dialog.lifecycleOwner(fragment.viewLifecycleOwner)
        dialog.show()
    }
}
