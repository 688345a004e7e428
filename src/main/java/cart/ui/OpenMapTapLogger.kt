/*
 * Records the missing-location open-map tap as a page view with empty parameters.
 */
package cart.ui

import app.tracking.PageTracker

object OpenMapTapLogger : Function1<PageTracker, Unit> {
    override fun invoke(tracker: PageTracker) =
        tracker.logPageView("bisu_verifyMissingLocationD_tap_openMap", emptyMap())

}
