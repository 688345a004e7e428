/*
 * Logs the guest location proceed tap as a page view, without parameters.
 */
package app.address.temporary

import app.tracking.PageTracker

object ProceedTapLogger : (PageTracker) -> Unit {
    override fun invoke(pageTracker: PageTracker) {
        pageTracker.logPageView("bisu_guestLocation_tap_proceed", emptyMap())
    }
}
