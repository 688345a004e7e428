/*
 * Shows a localized vendor-unavailable dialog for an order from a repeat-order fragment. Invoking
 * it builds a banner with two actions and a dismiss callback, each logging its own tracker event,
 * and passes it to showDialog. Browsing opens the categories deep link; selecting a slot reruns
 * the repeat-order coroutine for the same order on the fragment's view model.
 */
package app.order.state

import usecase.localize
import app.vendor.VendorNotAvailableEvents
import app.selrerix.presentation.BannerContent
import app.selrerix.presentation.showDialog
import ixlato.mobi.waterboyandroid.R
import tr.com.selrerix.app.bisu.domain.model.Order
import tr.com.selrerix.app.bisu.presentation.screen.repeat.order.BisuRepeatOrderFragment

class VendorNotAvailableDialogRef(private val receiver: Any?) :
    // the fragment's showVendorNotAvailableDialog(Order), bound to the fragment
    (Order) -> Unit {
    override operator fun invoke(order: Order) {
        // The receiver must be a BisuRepeatOrderFragment; any other value, including null, makes
        // this cast throw.
        val fragment = receiver as BisuRepeatOrderFragment
        val defaultIndex = BisuRepeatOrderFragment.DEFAULT_INDEX
        val title = fragment.localized.localize("bisu:vendorNotAvailableDialog:label:title")
        val description = fragment.localized.localize("bisu:vendorNotAvailableDialog:label:description")
        val browseProductsLabel = fragment.localized.localize("bisu:vendorNotAvailableDialog:button:browseProducts")
        val selectSlotLabel = fragment.localized.localize("bisu:vendorNotAvailableDialog:button:selectSlot")
        val icon = BannerContent.BannerIcon.ResourceIcon(R.drawable.icon_vendor_not_available)
        val browseAction = BannerContent.BannerAction(browseProductsLabel) {
            fragment.tracker.logScreen(VendorNotAvailableEvents.tapBrowse)
            BisuRepeatOrderFragment.openCategoriesDeepLink(fragment)
        }
        val selectSlotAction = BannerContent.BannerAction(selectSlotLabel) {
            fragment.tracker.logScreen(VendorNotAvailableEvents.tapContinue)
            val model = fragment.viewModel
            // Failures of the relaunched coroutine go to a RepeatOrderFailureHandler built for the
            // same view model and order.
            model.launch(RepeatOrderFailureHandler(model, order)) {
                repeatOrderCoroutine(model, order, false)
            }
        }
        val message = BannerContent.BannerMessage(
            icon = icon,
            title = title,
            subtitle = description,
            primaryAction = browseAction,
            tertiaryAction = selectSlotAction,
            onDismiss = { fragment.tracker.logScreen(VendorNotAvailableEvents.tapClose) }
        )
        // Both calls throw unless the fragment is attached and has a view, so invoke this only
        // while the fragment's view exists.
        val context = fragment.requireContext()
        val viewLifecycleOwner = fragment.viewLifecycleOwner
        showDialog(message, context, viewLifecycleOwner)
    }
}
