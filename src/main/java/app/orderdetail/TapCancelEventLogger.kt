/*
 * Logs the bisu_orderDetail_tap_cancel page view with no extra parameters.
 */
package app.orderdetail

import app.tracking.PageTracker

object TapCancelEventLogger : (PageTracker) -> Unit {
    override fun invoke(tracker: PageTracker) {
        tracker.logPageView("bisu_orderDetail_tap_cancel", null)
    }
}
