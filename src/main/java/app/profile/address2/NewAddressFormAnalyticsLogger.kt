/*
 * Logs one page view for the new-address form, passing an empty parameter map.
 */
package app.profile.address2

import app.tracking.PageTracker

internal object NewAddressFormAnalyticsLogger : (PageTracker) -> Unit {

    override fun invoke(pageTracker: PageTracker) {
        pageTracker.logPageView("bisu_newAddressForm", emptyMap())
    }

}
