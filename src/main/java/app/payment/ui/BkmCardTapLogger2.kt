/*
 * Logs the BKM card link tap as a parameterless page view through a single shared Instance.
 */
package app.payment.ui

import app.tracking.PageTracker

class BkmCardTapLogger2 : (PageTracker) -> Unit {
  override fun invoke(pageTracker: PageTracker) {
    pageTracker.logPageView("bisu_checkout_tap_linkBKMCard", null)
  }

  companion object {
    val Instance: BkmCardTapLogger2 = BkmCardTapLogger2()
  }
}
