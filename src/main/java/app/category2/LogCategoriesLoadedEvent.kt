/*
 * Logs the categories screen page view with no extra parameters when invoked.
 */
package app.category2

import app.tracking.PageTracker

object LogCategoriesLoadedEvent : Function1<PageTracker, Unit> {
    override fun invoke(tracker: PageTracker) {
        tracker.logPageView("bisu_lmdCategories", null)
    }
}
