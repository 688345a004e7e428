/*
 * Logs the base page view used by the vendorNotAvailable trackable, with a null second argument.
 */
package app.vendor

import app.tracking.PageTracker

object VendorNotAvailableLogger : (PageTracker) -> Unit {
    override fun invoke(tracker: PageTracker) {
        tracker.logPageView("bisu_vendorNotAvailableD", null)
    }
}
