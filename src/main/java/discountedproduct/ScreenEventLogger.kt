package discountedproduct

import app.tracking.PageTracker

/**
 * Logs the screen event for the discounted product dialog.
 */
val ScreenEventLogger: (PageTracker) -> Unit = {
    it.logPageView("bisu_discountedProductD", emptyMap())
}
