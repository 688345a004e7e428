/*
 * Logs the proceed tap as a page view with no parameters.
 */
package app.address.location

import app.tracking.PageTracker

object LogProceedTapAction : (PageTracker) -> Unit {
    override fun invoke(tracker: PageTracker) {
        tracker.logPageView("bisu_verifyLocation_tap_proceed", emptyMap())
    }
}
