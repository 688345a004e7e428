/*
 * Logs a bisu_orderDetail page view with no extra parameters.
 */
package app.orderdetail

import app.tracking.PageTracker

object OrderDetailEventLogger : (PageTracker) -> Unit {
    override fun invoke(tracker: PageTracker) {
        tracker.logPageView("bisu_orderDetail", null)
    }
}
