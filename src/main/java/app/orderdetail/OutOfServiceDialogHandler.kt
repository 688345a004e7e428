package app.orderdetail

import ixlato.mobi.waterboyandroid.R
import app.selrerix.presentation.BannerContent
import components.showDialog
import tr.com.selrerix.app.bisu.domain.model.Order
import tr.com.selrerix.app.bisu.presentation.screen.profile.orders.order.detail.BisuOrderDetailFragment

class OutOfServiceDialogHandler(
    private val fragment: BisuOrderDetailFragment,
) : (Order) -> Unit {
    /**
     * Shows the vendor-unavailable dialog. Browse opens the LMD categories, select slot repeats
     * this order, and `BackToOrdersAction` comes last. All texts are localized per key at call
     * time.
     */
    override fun invoke(order: Order) {
        showDialog(
            banner = BannerContent.BannerMessage(
                BannerContent.BannerIcon.ResourceIcon(
                    icon = R.drawable.icon_vendor_not_available,
                ),
                fragment.localization.localize(key = "bisu:vendorNotAvailableDialog:label:title"),
                fragment.localization.localize(key = "bisu:vendorNotAvailableDialog:label:description"),
                BannerContent.BannerAction(
                    fragment.localization.localize(key = "bisu:vendorNotAvailableDialog:button:browseProducts"),
                    LmdCategoriesDeepLinkAction(fragment = fragment),
                ),
                null,
                BannerContent.BannerAction(
                    fragment.localization.localize(key = "bisu:vendorNotAvailableDialog:button:selectSlot"),
                    RepeatOrderNavigationAction(fragment = fragment, order = order),
                ),
                true,
                BackToOrdersAction(
                    fragment = fragment,
                ),
                80,
            ),
            context = fragment.requireContext(),
            lifecycleOwner = fragment.viewLifecycleOwner,
        )
    }
}
