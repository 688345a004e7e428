/*
 * Logs a category-tap page view that carries the tapped category's id as its only parameter.
 */
package app.category2

import app.tracking.PageTracker

class LogCategoryTapEvent(
    private val categoryId: String
) : Function1<PageTracker, Unit> {
    override fun invoke(tracker: PageTracker) {
        tracker.logPageView(
            "bisu_lmdCategories_tap_category",
            mapOf("categoryId" to categoryId)
        )
    }
}
