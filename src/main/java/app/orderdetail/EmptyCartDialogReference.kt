/*
 * Invoked with an order, it shows a persistent banner dialog with the basket-reload icon and
 * localized title, description and buttons. The banner asks whether to go on repeating that order.
 * Continue hands the same order to RepeatOrderAction.
 */
package app.orderdetail

import app.selrerix.presentation.BannerContent
import app.selrerix.presentation.showDialog
import ixlato.mobi.waterboyandroid.R
import tr.com.selrerix.app.bisu.domain.model.Order
import tr.com.selrerix.app.bisu.presentation.screen.profile.orders.order.detail.BisuOrderDetailFragment

internal class EmptyCartDialogReference(
    private val fragment: BisuOrderDetailFragment,
) : (Order) -> Unit {

    override fun invoke(order: Order) {
        // Continue runs RepeatOrderAction for this order. Cancel has no handler, and the dialog is
        // cancelable (persistent).
        val config = BannerContent.BannerMessage(
            icon = BannerContent.BannerIcon.ResourceIcon(R.drawable.icon_basket_reload_cart),
            title = fragment.localized.getString("bisu:repeatOrderDialog:label:title"),
            subtitle = fragment.localized.getString("bisu:repeatOrderDialog:label:description"),
            primaryAction = BannerContent.BannerAction(
                text = fragment.localized.getString("bisu:repeatOrderDialog:button:continue"),
                onClick = RepeatOrderAction(fragment, order),
            ),
            tertiaryAction = BannerContent.BannerAction(
                text = fragment.localized.getString("bisu:repeatOrderDialog:button:cancel"),
                onClick = null,
            ),
            persistent = true,
        )
        // Binding to viewLifecycleOwner ties the dialog to the fragment's view. requireContext()
        // throws IllegalStateException if the fragment is not attached.
        showDialog(
            config,
            fragment.requireContext(),
            fragment.viewLifecycleOwner,
        )
    }
}
