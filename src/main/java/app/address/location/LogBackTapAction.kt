/*
 * Logs the back tap as a page view with no parameters.
 */
package app.address.location

import app.tracking.PageTracker

object LogBackTapAction : (PageTracker) -> Unit {
    override fun invoke(tracker: PageTracker) {
        tracker.logPageView("bisu_verifyLocation_tap_back", emptyMap())
    }
}
