package app.cart.invoiceinfo

import app.tracking.PageTracker

/**
 * Reports the invoice-selection tap by calling logPageView, with no parameters.
 */
object InvoiceSelectionTapEvent : (PageTracker) -> Unit {
    override fun invoke(tracker: PageTracker) {
        tracker.logPageView("bisu_invoiceInfoSelectionD_tap_new", emptyMap())
    }
}
