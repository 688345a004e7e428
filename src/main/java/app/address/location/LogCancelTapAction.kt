/*
 * Logs the cancel tap as a page view with no parameters.
 */
package app.address.location

import app.tracking.PageTracker

object LogCancelTapAction : (PageTracker) -> Unit {
    override fun invoke(tracker: PageTracker) {
        tracker.logPageView("bisu_verifyLocationD_tap_cancel", emptyMap())
    }
}
