/*
 * Page-tracking step for the categories tap, logged with null parameters.
 */
package app.hilt.home

import app.tracking.PageTracker

object TapCategoriesEventLogger : (PageTracker) -> Unit {
    override fun invoke(tracker: PageTracker) {
        tracker.logPageView("bisu_home_tap_categories", null)
    }
}
