/*
 * Logs the support-tap page view, with no parameters, on a given tracker.
 */
package app.orderdetail

import app.tracking.PageTracker

object SupportTapEvent : (PageTracker) -> Unit {
    override fun invoke(trackInvoke: PageTracker) {
        trackInvoke.logPageView("shop_orderDetail_tap_support", null)
    }
}
