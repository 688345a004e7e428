/*
 * Logs the payment methods page view on the given tracker, with null as the second argument.
 */
package app.payment.config

import app.tracking.PageTracker

object PaymentMethodsSetup : (PageTracker) -> Unit {
    override fun invoke(tracker: PageTracker) {
        tracker.logPageView("bisu_paymentMethods", null)
    }

}
