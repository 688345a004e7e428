/*
 * Shows a persistent banner dialog built from localized strings and a vendor-not-available icon,
 * with the secondary button slot left empty. The fragment supplies the localizer, the context and
 * the view lifecycle owner, and it is passed into every action too, so each button and the dismiss
 * handler act on that same fragment.
 */
package app.orderdetail

import ixlato.mobi.waterboyandroid.R
import app.selrerix.presentation.BannerContent
import app.selrerix.presentation.showDialog
import tr.com.selrerix.app.bisu.domain.model.Order
import tr.com.selrerix.app.bisu.presentation.screen.profile.orders.order.detail.BisuOrderDetailFragment

/**
 * Holds only the fragment; the order comes with each call, so one instance can serve different
 * orders.
 */
class OutOfServiceDialogHandler(
    private val fragment: BisuOrderDetailFragment,
) : (Order) -> Unit {

    /**
     * Shows the vendor-unavailable dialog. Browse opens the LMD categories, select slot repeats
     * this order, and `BackToOrdersAction` runs on dismiss. All texts are localized per key at
     * call time.
     */
    override fun invoke(order: Order) {
        // requireContext throws when the fragment is not attached, so this must run while it is
        // attached; the dialog also receives the fragment's view lifecycle owner.
        showDialog(
            BannerContent.BannerMessage(
                icon = BannerContent.BannerIcon.ResourceIcon(
                    R.drawable.icon_vendor_not_available,
                ),
                title = fragment.localized.getString("bisu:vendorNotAvailableDialog:label:title"),
                subtitle = fragment.localized.getString("bisu:vendorNotAvailableDialog:label:description"),
                primaryAction = BannerContent.BannerAction(
                    fragment.localized.getString("bisu:vendorNotAvailableDialog:button:browseProducts"),
                    LmdCategoriesDeepLinkAction(fragment = fragment),
                ),
                secondaryAction = null,
                tertiaryAction = BannerContent.BannerAction(
                    fragment.localized.getString("bisu:vendorNotAvailableDialog:button:selectSlot"),
                    RepeatOrderNavigationAction(fragment = fragment, order = order),
                ),
                persistent = true,
                onDismiss = BackToOrdersAction(
                    fragment = fragment,
                ),
            ),
            fragment.requireContext(),
            fragment.viewLifecycleOwner,
        )
    }
}
