/*
 * Logs a page view for the orders tap on the given tracker, without parameters.
 */
package app.drawer

import app.tracking.PageTracker

internal object TapOrdersTracker : (PageTracker) -> Unit {
    override fun invoke(tracker: PageTracker) {
        tracker.logPageView(
            screenName = "bisu_profile_tap_orders",
            params = null
        )
    }
}
