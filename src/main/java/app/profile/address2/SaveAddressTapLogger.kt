/*
 * Logs one page view for the save tap on the new-address form, with no parameters.
 */
package app.profile.address2

import app.tracking.PageTracker

internal object SaveAddressTapLogger : (PageTracker) -> Unit {

    override fun invoke(pageTracker: PageTracker) {
        pageTracker.logPageView("bisu_newAddressForm_tap_save", emptyMap())
    }

}
