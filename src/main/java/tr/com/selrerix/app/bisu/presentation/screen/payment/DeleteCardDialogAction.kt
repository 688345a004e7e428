/*
 * Handles a request on the payment-method row at a given adapter position. For four item types it
 * logs a removal analytics event and shows a two-button confirmation banner whose positive button
 * runs an action for that type. Whatever the type, it then notifies the adapter that the row
 * changed, with a payload. Everything it reads (adapter list, analytics, localized strings,
 * context, view lifecycle owner) comes from the fragment, so it must run while the fragment's view
 * exists, since requireContext throws when the fragment is not attached.
 */
package tr.com.selrerix.app.bisu.presentation.screen.payment

import app.selrerix.presentation.BannerContent
import app.selrerix.presentation.showDialog
import app.payment.masterpass.MasterpassCardItem
import app.payment.dalredex.DranovoCardItem
import app.payment.ui.BkmHelperAction
import app.payment.ui.HopiHelperAction
import app.payment.ui.MasterpassCardSelectedAction
import app.payment.ui.DranovoHelperAction
import app.payment.ui.PaymentAnalyticsEvents
import bkm2.BkmCardPaymentMethodItem
import hopi.HopiPaymentMethodItem

/**
 * Implements Function1<Int, Unit> so it can be passed wherever a position callback is expected;
 * the Int argument is an adapter position.
 */
class DeleteCardDialogAction(
    private val fragment: BisuPaymentMethodsFragment
) : Function1<Int, Unit> {
    override fun invoke(p0: Int) {
        // The position indexes currentList directly, so an out-of-range position throws here,
        // whereas ItemEnabledChecker catches that case and returns false.
        val data = fragment.paymentMethodsAdapter.currentList[p0]
        // Only Masterpass, BKM, Hopi and Dranovo items get a dialog. Any other type goes straight
        // to the row update below.
        if (data is MasterpassCardItem) {
            // The event is logged when the dialog opens, before the user answers, so cancelled
            // removals are counted as well.
            fragment.analytics.log(PaymentAnalyticsEvents.removeCreditCardEvent)
            // The banner is bound to the view lifecycle owner. Only the Masterpass positive action
            // receives the tapped item itself, and the negative button has a null handler.
            showDialog(
                message = BannerContent.BannerMessage(
                    title = fragment.localized.get("bisu:masterpassDeleteCardDialog:label:message"),
                    subtitle = fragment.localized.get("bisu:masterpassDeleteCardDialog:label:description"),
                    primaryAction = BannerContent.BannerAction(
                        text = fragment.localized.get("bisu:masterpassDeleteCardDialog:button:positive"),
                        onClick = MasterpassCardSelectedAction(fragment, data)
                    ),
                    secondaryAction = BannerContent.BannerAction(
                        text = fragment.localized.get("bisu:masterpassDeleteCardDialog:button:negative"),
                        onClick = null
                    ),
                ),
                context = fragment.requireContext(),
                lifecycleOwner = fragment.viewLifecycleOwner
            )
        } else if (data is BkmCardPaymentMethodItem) {
            // Unlike the Masterpass branch, the BKM positive action gets only the fragment and not
            // the tapped item.
            fragment.analytics.log(PaymentAnalyticsEvents.removeBkmCardEvent)
            showDialog(
                message = BannerContent.BannerMessage(
                    title = fragment.localized.get("bisu:bkmDeleteCardDialog:label:message"),
                    subtitle = fragment.localized.get("bisu:bkmDeleteCardDialog:label:description"),
                    primaryAction = BannerContent.BannerAction(
                        text = fragment.localized.get("bisu:bkmDeleteCardDialog:button:positive"),
                        onClick = BkmHelperAction(fragment)
                    ),
                    secondaryAction = BannerContent.BannerAction(
                        text = fragment.localized.get("bisu:bkmDeleteCardDialog:button:negative"),
                        onClick = null
                    ),
                ),
                context = fragment.requireContext(),
                lifecycleOwner = fragment.viewLifecycleOwner
            )
        } else if (data is HopiPaymentMethodItem) {
            // Hopi reuses the same removal flow but reads its text from the logout dialog keys
            // rather than delete-card keys.
            fragment.analytics.log(PaymentAnalyticsEvents.removeHopiEvent)
            showDialog(
                message = BannerContent.BannerMessage(
                    title = fragment.localized.get("bisu:hopiLogoutDialog:label:message"),
                    subtitle = fragment.localized.get("bisu:hopiLogoutDialog:label:description"),
                    primaryAction = BannerContent.BannerAction(
                        text = fragment.localized.get("bisu:hopiLogoutDialog:button:positive"),
                        onClick = HopiHelperAction(fragment)
                    ),
                    secondaryAction = BannerContent.BannerAction(
                        text = fragment.localized.get("bisu:hopiLogoutDialog:button:negative"),
                        onClick = null
                    ),
                ),
                context = fragment.requireContext(),
                lifecycleOwner = fragment.viewLifecycleOwner
            )
        } else if (data is DranovoCardItem) {
            fragment.analytics.log(PaymentAnalyticsEvents.removeDranovoCardEvent)
            // The Dranovo dialog text is read from the multinet keys.
            showDialog(
                message = BannerContent.BannerMessage(
                    title = fragment.localized.get("bisu:multinetDeleteCardDialog:label:message"),
                    subtitle = fragment.localized.get("bisu:multinetDeleteCardDialog:label:description"),
                    primaryAction = BannerContent.BannerAction(
                        text = fragment.localized.get("bisu:multinetDeleteCardDialog:button:positive"),
                        onClick = DranovoHelperAction(fragment)
                    ),
                    secondaryAction = BannerContent.BannerAction(
                        text = fragment.localized.get("bisu:multinetDeleteCardDialog:button:negative"),
                        onClick = null
                    ),
                ),
                context = fragment.requireContext(),
                lifecycleOwner = fragment.viewLifecycleOwner
            )
        }
        // This runs right after showDialog returns, not after the user answers, and it also runs
        // for item types that got no dialog. The string payload reaches the adapter's
        // payload-aware bind, so the row is rebound without a full item change.
        fragment.paymentMethodsAdapter.notifyItemChanged(
            p0,
            "FORCE_UPDATE_VIEW_HOLDER_KEY"
        )
    }
}
