/*
 * Logs the guest location use-location tap as a page view, without parameters.
 */
package app.address.temporary

import app.tracking.PageTracker

object UseLocationTapLogger : (PageTracker) -> Unit {
    override fun invoke(pageTracker: PageTracker) {
        pageTracker.logPageView("bisu_guestLocation_tap_useLocation", emptyMap())
    }
}
