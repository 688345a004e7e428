/*
 * Logs the delivered-tap page view, with no parameters, on a given tracker.
 */
package app.orderdetail

import app.tracking.PageTracker

object DeliveredTapEvent : (PageTracker) -> Unit {
    override fun invoke(trackInvoke: PageTracker) {
        trackInvoke.logPageView("shop_orderDetail_tap_delivered", null)
    }
}
