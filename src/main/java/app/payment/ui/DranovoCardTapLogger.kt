package app.payment.ui

import app.tracking.PageTracker

/**
 * Logs the Dranovo card tap as a page view with no parameters.
 */
class DranovoCardTapLogger : (PageTracker) -> Unit {
  override fun invoke(pageTracker: PageTracker) {
    pageTracker.logPageView("bisu_checkout_tap_DranovoCard", null)
  }

  companion object {
    val Instance: DranovoCardTapLogger = DranovoCardTapLogger()
  }
}
