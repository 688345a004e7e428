/*
 * Logs the address dialog's cancel-address tap as a page view, with null for the second argument.
 */
package app.analytics.addressdialog

import app.tracking.PageTracker

internal object CancelAddressTapEvent: (PageTracker) -> Unit {

    override fun invoke(receiver: PageTracker) {
        receiver.logPageView(
            screenName = "bisu_addressesDialog_tap_cancelAddress",
            null
        )
    }
}
