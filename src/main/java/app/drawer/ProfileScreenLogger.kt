/*
 * Logs a page view named bisu_profile with no extra parameters.
 */
package app.drawer

import app.tracking.PageTracker

object ProfileScreenLogger : (PageTracker) -> Unit {
    override fun invoke(firebase: PageTracker) {
        firebase.logPageView("bisu_profile", null)
    }
}
