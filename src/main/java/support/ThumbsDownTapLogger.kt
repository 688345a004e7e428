/*
 * Logs the "bisu_support_tap_thumbsDown" page view for SupportAnalytics.thumbsDownTapEvent.
 */
package support

import app.tracking.PageTracker

object ThumbsDownTapLogger : (PageTracker) -> Unit
{
    override fun invoke(tracker: PageTracker) {
        tracker.logPageView("bisu_support_tap_thumbsDown", null)
    }
}
