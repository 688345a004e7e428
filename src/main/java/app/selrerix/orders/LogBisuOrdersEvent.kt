/*
 * A page logger that records the orders page view with no extra parameters.
 */
package app.selrerix.orders

import app.tracking.PageTracker

object LogBisuOrdersEvent : (PageTracker) -> Unit {
    override fun invoke(tracker: PageTracker) {
        tracker.logPageView("bisu_orders", null)
    }
}
