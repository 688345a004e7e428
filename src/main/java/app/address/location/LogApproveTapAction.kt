/*
 * Logs the approve tap as a page view with no parameters.
 */
package app.address.location

import app.tracking.PageTracker

object LogApproveTapAction : (PageTracker) -> Unit {
    override fun invoke(tracker: PageTracker) {
        tracker.logPageView("bisu_verifyLocationD_tap_approve", emptyMap())
    }
}
