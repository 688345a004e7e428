/*
 * A page logger that records a browse tap on the orders page, with no parameters.
 */
package app.selrerix.orders

import app.tracking.PageTracker

object LogBisuOrdersTapBrowseEvent : (PageTracker) -> Unit {
    override fun invoke(tracker: PageTracker) {
        tracker.logPageView("bisu_orders_tap_browse", null)
    }
}
