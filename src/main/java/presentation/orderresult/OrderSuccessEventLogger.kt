package presentation.orderresult

import app.tracking.PageTracker

/**
 * Logs the bisu_orderSuccess page view, passing null as the second argument.
 */
val OrderSuccessEventLogger: (PageTracker) -> Unit = {
    it.logPageView("bisu_orderSuccess", null)
}
