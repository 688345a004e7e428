/*
 * Page-tracking step for the vendors tap, logged with null parameters.
 */
package app.hilt.home

import app.tracking.PageTracker

object TapVendorsEventLogger : (PageTracker) -> Unit {
    override fun invoke(tracker: PageTracker) {
        tracker.logPageView("bisu_home_tap_vendors", null)
    }
}
