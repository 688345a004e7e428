/*
 * Logs the Hopi link tap as a parameterless page view, exposed through one shared Instance.
 */
package app.payment.ui

import app.tracking.PageTracker

class HopiTapLogger : (PageTracker) -> Unit {
  override fun invoke(pageTracker: PageTracker) {
    pageTracker.logPageView("bisu_checkout_tap_linkHopi", null)
  }

  companion object {
    val Instance: HopiTapLogger = HopiTapLogger()
  }
}
