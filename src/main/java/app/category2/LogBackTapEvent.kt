/*
 * Logs the back-tap page view for the categories screen with no parameters.
 */
package app.category2

import app.tracking.PageTracker

object LogBackTapEvent : Function1<PageTracker, Unit> {
    override fun invoke(tracker: PageTracker) {
        tracker.logPageView("bisu_lmdCategories_tap_back", null)
    }
}
