/*
 * Logs one fixed first-login page view, with a null second argument.
 */
package app.vendor

import app.tracking.PageTracker

object FirstLoginLogger : (PageTracker) -> Unit {
    override fun invoke(tracker: PageTracker) {
        tracker.logPageView("bisu_isFirstLogin", null)
    }
}
