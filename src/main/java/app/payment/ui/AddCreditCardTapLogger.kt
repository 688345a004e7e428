/*
 * Logs the add-credit-card tap as a page view with a null second argument.
 */
package app.payment.ui

import app.tracking.PageTracker

internal object AddCreditCardTapLogger: (PageTracker) -> Unit {

    override fun invoke(pageTracker: PageTracker) {
        pageTracker.logPageView("bisu_checkout_tap_addCreditCard", null)
    }
}
