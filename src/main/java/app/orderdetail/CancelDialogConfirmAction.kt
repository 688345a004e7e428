/*
 * Handles a tap on a reason in the cancel-reason bottom sheet built by
 * ShowCancelReasonSheetAction. It shows a confirmation banner instead of cancelling right away.
 * The banner's subtitle and button labels come from the fragment's localized strings.
 */
package app.orderdetail

import app.selrerix.orders.OrderReasonsViewData
import app.selrerix.presentation.BannerContent
import app.selrerix.presentation.showDialog
import com.afollestad.materialdialogs.MaterialDialog
import tr.com.selrerix.app.bisu.presentation.screen.profile.orders.order.detail.BisuOrderDetailFragment

internal class CancelDialogConfirmAction(
    private val fragment: BisuOrderDetailFragment,
    private val viewData: OrderReasonsViewData,
) : (MaterialDialog, Int, CharSequence) -> Unit {

    override fun invoke(
        dialog: MaterialDialog,
        index: Int,
        text: CharSequence,
    ) {
        // Only the tapped index is passed on, not the dialog or label. The positive button runs
        // CancelWithReasonAction with that index, and the negative button runs NoOpAction, so
        // declining changes nothing.
        showDialog(
            BannerContent.BannerMessage(
                subtitle = fragment.localized.getString("bisu:orders:label:cancelDialogMessage"),
                primaryAction = BannerContent.BannerAction(
                    text = fragment.localized.getString("bisu:orders:button:cancelDialogPositive"),
                    onClick = CancelWithReasonAction(fragment, viewData, index),
                ),
                tertiaryAction = BannerContent.BannerAction(
                    text = fragment.localized.getString("bisu:orders:button:cancelDialogNegative"),
                    onClick = NoOpAction,
                ),
            ),
            fragment.requireContext(),
            fragment.viewLifecycleOwner,
        )
    }
}
