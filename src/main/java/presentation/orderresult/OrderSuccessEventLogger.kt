package presentation.orderresult

import app.tracking.PageTracker

/**
 * Logs the bisu_orderSuccess page view, with no parameters.
 */
val OrderSuccessEventLogger: (PageTracker) -> Unit = {
    it.logPageView("bisu_orderSuccess", emptyMap())
}
