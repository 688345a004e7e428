/*
 * Logs the "bisu_support_tap_sendMessage" page view for SupportAnalytics.sendMessageTapEvent.
 */
package support

import app.tracking.PageTracker

object SendMessageTapLogger : (PageTracker) -> Unit
{
    override fun invoke(tracker: PageTracker) {
        tracker.logPageView("bisu_support_tap_sendMessage", null)
    }
}
