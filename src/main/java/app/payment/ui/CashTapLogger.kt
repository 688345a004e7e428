/*
 * Logs the cash tap as a page view with a null second argument.
 */
package app.payment.ui

import app.tracking.PageTracker

internal object CashTapLogger: (PageTracker) -> Unit {

    override fun invoke(pageTracker: PageTracker) {
        pageTracker.logPageView("bisu_checkout_tap_cash", null)
    }
}
