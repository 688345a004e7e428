/*
 * Logs the address dialog's choose-address tap as a page view, with null for the second argument.
 */
package app.analytics.addressdialog

import app.tracking.PageTracker

internal object ChooseAddressTapEvent: (PageTracker) -> Unit {

    override fun invoke(receiver: PageTracker) {
        receiver.logPageView(
            screenName = "bisu_addressesDialog_tap_chooseAddress",
            null
        )
    }
}
