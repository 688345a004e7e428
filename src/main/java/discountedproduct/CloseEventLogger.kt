package discountedproduct

import app.tracking.PageTracker

/**
 * Logs the close tap event for the discounted product dialog.
 */
val CloseEventLogger: (PageTracker) -> Unit = {
    it.logPageView("bisu_discountedProductD_tap_close", emptyMap())
}
