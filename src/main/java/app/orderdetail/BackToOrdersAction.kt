/*
 * A no-argument callback for the order detail fragment whose only effect is dispatching the
 * tapClose tracking event.
 */
package app.orderdetail

import app.vendor.VendorNotAvailableEvents
import tr.com.selrerix.app.bisu.presentation.screen.profile.orders.order.detail.BisuOrderDetailFragment

class BackToOrdersAction(val fragment: BisuOrderDetailFragment) :
    () -> Unit {
    override fun invoke() {
        fragment.tracker.dispatch(VendorNotAvailableEvents.tapClose)
    }
}
