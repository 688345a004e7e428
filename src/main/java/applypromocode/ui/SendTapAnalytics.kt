/*
 * Logs the send tap as a page view with no parameters.
 */
package applypromocode.ui

import app.tracking.PageTracker

object SendTapAnalytics : (PageTracker) -> Unit {
    override fun invoke(tracker: PageTracker) {
        tracker.logPageView("bisu_applyPromoCodeDialog_tap_send", emptyMap())
    }
}
