/*
 * Logs the guest location page view event, with no extra parameters.
 */
package app.address.temporary

import app.tracking.PageTracker

object GuestLocationLogger : (PageTracker) -> Unit {
    override fun invoke(pageTracker: PageTracker) {
        pageTracker.logPageView("bisu_guest_location", emptyMap())
    }
}
