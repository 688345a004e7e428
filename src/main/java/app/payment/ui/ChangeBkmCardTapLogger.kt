/*
 * Logs the change-BKM-card tap as a page view with a null second argument.
 */
package app.payment.ui

import app.tracking.PageTracker

internal object ChangeBkmCardTapLogger: (PageTracker) -> Unit {

    override fun invoke(pageTracker: PageTracker) {
        pageTracker.logPageView("bisu_checkout_tap_changeBKMCard", null)
    }
}
