/*
 * Records the phone registration screen itself as a page view, with no extra parameters.
 */
package app.phoneauth

import app.tracking.PageTracker

internal object PhoneRegistrationLogger : (PageTracker) -> Unit {
    override fun invoke(tracker: PageTracker) {
        tracker.logPageView(screenName = "bisu_phoneRegistration", null)
    }
}
