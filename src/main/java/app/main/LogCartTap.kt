/*
 * Logs the cart tab tap as a page view, passing null as the second argument.
 */
package app.main

import app.tracking.PageTracker

object LogCartTap : (PageTracker) -> Unit {

    override fun invoke(tracker: PageTracker) {
        tracker.logPageView("bisu_tabbar_tap_cart", null)
    }
}
