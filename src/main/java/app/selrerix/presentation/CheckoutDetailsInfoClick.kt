/*
 * On invoke, passes the checkout detail's info to the view's info-click listener; nothing happens
 * when either the info or the listener is null.
 */
package app.selrerix.presentation

import analytics2.CheckoutDetailViewData
import tr.com.selrerix.app.bisu.presentation.widget.CheckoutDetailsView

internal class CheckoutDetailsInfoClick(
    private val detailsState: CheckoutDetailViewData,
    private val detailsView: CheckoutDetailsView
) : () -> Unit {

    override fun invoke() {
        detailsState.checkoutDetail.info?.let { detailsView.onInfoClick?.invoke(it) }
    }
}
