/*
 * Logs the rate-tap page view on a tracker, with no parameters.
 */
package app.orderdetail

import app.tracking.PageTracker

object RateTapEvent : (PageTracker) -> Unit {
    override fun invoke(trackInvoke: PageTracker) {
        trackInvoke.logPageView("shop_orderDetail_tap_rate", null)
    }
}
