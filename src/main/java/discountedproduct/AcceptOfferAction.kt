package discountedproduct

import androidx.navigation.fragment.findNavController
import navigation.FragmentResults
import tr.com.selrerix.app.bisu.presentation.screen.cart.discounted_product.BisuDiscountedProductDialog
import app.tracking.Trackable

/**
 * Handles the accept offer action for the discounted product dialog.
 * Logs the accept tap, hands the campaign back as a result and closes the dialog.
 *
 * @property dialog The dialog fragment managing the UI and analytics.
 */
class AcceptOfferAction(private val dialog: BisuDiscountedProductDialog) : () -> Unit {
    override fun invoke() {
        // A null campaign id is tracked as an empty string rather than skipped.
        dialog.tracker.dispatch(
            Trackable.build(
                AcceptOfferParamsBuilder((dialog.navArgs.campaign.id).orEmpty())
            )
        )

        // The whole campaign goes back under this key; the listening screen must use the same
        // string.
        FragmentResults.setResult(
            dialog,
            "apply_special_campaign_result",
            dialog.navArgs.campaign
        )

        dialog.findNavController().popBackStack()
    }
}
