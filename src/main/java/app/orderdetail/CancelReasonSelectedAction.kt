package app.orderdetail

import app.selrerix.orders.OrderReasonsViewData
import com.afollestad.materialdialogs.MaterialDialog
import presentation.base.launchDefault
import tr.com.selrerix.app.bisu.presentation.screen.profile.orders.order.detail.BisuOrderDetailFragment

internal class CancelReasonSelectedAction(
    private val fragment: BisuOrderDetailFragment,
    private val viewData: OrderReasonsViewData,
) : (MaterialDialog, Int, CharSequence) -> Unit {

    override fun invoke(
        dialog: MaterialDialog,
        index: Int,
        text: CharSequence,
    ) {
        // The index comes from a list built from viewData.reasons, so it is a valid position. The
        // chosen reason goes into the assistance request.
        val viewModel = fragment.getViewModel()
        val reason = viewData.reasons[index]
        viewModel.launchDefault {
            viewModel.requestAssistanceContinuation(viewData.order, reason)
        }
    }
}
