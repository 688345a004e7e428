/*
 * Logs the "bisu_support" page view for SupportAnalytics.supportOpenedEvent.
 */
package support

import app.tracking.PageTracker

object SupportOpenedLogger : (PageTracker) -> Unit {
    override fun invoke(tracker: PageTracker) {
        tracker.logPageView("bisu_support", null)
    }
}
