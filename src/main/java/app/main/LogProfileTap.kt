/*
 * Logs the profile tab tap as a page view, passing null as the second argument.
 */
package app.main

import app.tracking.PageTracker

object LogProfileTap : (PageTracker) -> Unit {

    override fun invoke(tracker: PageTracker) {
        tracker.logPageView("bisu_tabbar_tap_profile", null)
    }
}
