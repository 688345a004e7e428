package app.orderdetail

import app.selrerix.orders.OrderReasonsViewData
import tr.com.selrerix.app.bisu.presentation.screen.profile.orders.order.detail.BisuOrderDetailFragment
import com.afollestad.materialdialogs.MaterialDialog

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
        // chosen reason goes into RequestAssistanceCoroutine.
        with(fragment.viewModel) {
            launchDefault(
                RequestAssistanceCoroutine(
                    viewModel = fragment.viewModel,
                    order = viewData.order,
                    reason = viewData.reasons[index],
                ),
            )
        }
    }
}
