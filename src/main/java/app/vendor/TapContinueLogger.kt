/*
 * Logs one fixed page view for the continue tap, with a null second argument.
 */
package app.vendor

import app.tracking.PageTracker

object TapContinueLogger : (PageTracker) -> Unit {
    override fun invoke(tracker: PageTracker) {
        tracker.logPageView("bisu_vendorNotAvailableD_tap_continue", null)
    }
}
