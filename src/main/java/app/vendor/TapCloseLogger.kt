/*
 * Logs one fixed page view for the close tap, with a null second argument.
 */
package app.vendor

import app.tracking.PageTracker

object TapCloseLogger : (PageTracker) -> Unit {
    override fun invoke(tracker: PageTracker) {
        tracker.logPageView("bisu_vendorNotAvailableD_tap_close", null)
    }
}
