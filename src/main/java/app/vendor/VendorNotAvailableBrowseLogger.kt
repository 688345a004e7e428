/*
 * Logs one fixed page view for the browse tap, with a null second argument.
 */
package app.vendor

import app.tracking.PageTracker

object VendorNotAvailableBrowseLogger : (PageTracker) -> Unit {
    override fun invoke(tracker: PageTracker) {
        tracker.logPageView("bisu_vendorNotAvailableD_tap_browse", null)
    }
}
