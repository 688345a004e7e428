/*
 * Reports the cancel tap on the map confirmation dialog as a page view with no parameters.
 */
package app.profile.address

import app.tracking.PageTracker

object CancelledLogger : (PageTracker) -> Unit {

    override fun invoke(tracker: PageTracker) {

        tracker.logPageView("bisu_mapConfirmationDialog_tap_cancelled", emptyMap())
    }
}
