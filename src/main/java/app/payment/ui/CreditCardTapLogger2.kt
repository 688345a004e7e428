/*
 * Logs the credit card link tap as a page view with no parameters, reusing one shared Instance.
 */
package app.payment.ui

import app.tracking.PageTracker

class CreditCardTapLogger2 : (PageTracker) -> Unit {
  override fun invoke(pageTracker: PageTracker) {
    pageTracker.logPageView("bisu_checkout_tap_linkCreditCard", null)
  }

  companion object {
    val Instance: CreditCardTapLogger2 = CreditCardTapLogger2()
  }
}
