/*
 * Logs the cancel tap as a page view with no parameters.
 */
package applypromocode.ui

import app.tracking.PageTracker

object CancelTapAnalytics : (PageTracker) -> Unit {
    override fun invoke(tracker: PageTracker) {
        tracker.logPageView("bisu_applyPromoCodeDialog_tap_cancel", emptyMap())
    }
}
