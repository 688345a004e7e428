package app.orderdetail

import app.selrerix.orders.OrderReasonsViewData
import app.selrerix.presentation.BannerContent
import app.selrerix.presentation.showDialog
import tr.com.selrerix.app.bisu.presentation.screen.profile.orders.order.detail.BisuOrderDetailFragment
import com.afollestad.materialdialogs.MaterialDialog

/**
 * Selecting a reason does not cancel at once. It first asks for confirmation.
 */
internal class CancelDialogConfirmAction(
    private val fragment: BisuOrderDetailFragment,
    private val viewData: OrderReasonsViewData,
) : (MaterialDialog, Int, CharSequence) -> Unit {
    override fun invoke(
        dialog: MaterialDialog,
        index: Int,
        text: CharSequence,
    ) {
        // Only the positive button cancels, passing the selected list index into viewData.reasons.
        // The negative button does nothing.
        showDialog(
            config = BannerContent.BannerMessage(
                subtitle = fragment.localized.localize("bisu:orders:label:cancelDialogMessage"),
                primaryAction = BannerContent.BannerAction(
                    text = fragment.localized.localize("bisu:orders:button:cancelDialogPositive"),
                    onClick = CancelWithReasonAction(fragment, viewData, index),
                ),
                tertiaryAction = BannerContent.BannerAction(
                    text = fragment.localized.localize("bisu:orders:button:cancelDialogNegative"),
                    onClick = NoOpAction,
                ),
            ),
            context = fragment.requireContext(),
            lifecycleOwner = fragment.viewLifecycleOwner,
        )
    }
}
