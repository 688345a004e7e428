/*
 * Logs the delayed-tap page view, with no parameters, on a given tracker.
 */
package app.orderdetail

import app.tracking.PageTracker

object DelayedTapEvent : (PageTracker) -> Unit {
    override fun invoke(trackInvoke: PageTracker) {
        trackInvoke.logPageView("shop_orderDetail_tap_delayed", null)
    }
}
