/*
 * Records the send-SMS tap on phone registration as a page view with no extra parameters.
 */
package app.phoneauth

import app.tracking.PageTracker

internal object SendSmsTapLogger : (PageTracker) -> Unit {
    override fun invoke(tracker: PageTracker) {
        tracker.logPageView(screenName = "bisu_phoneRegistration_tap_sendSms", null)
    }
}
