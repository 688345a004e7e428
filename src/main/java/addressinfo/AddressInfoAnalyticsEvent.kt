/*
 * Logs a page view named "bisu_createAddressInfo" with an empty parameter map.
 */
package addressinfo

import app.tracking.PageTracker

object AddressInfoAnalyticsEvent: (PageTracker) -> Unit {

    override fun invoke(pageTracker: PageTracker) {
        pageTracker.logPageView("bisu_createAddressInfo", emptyMap())
    }
}
