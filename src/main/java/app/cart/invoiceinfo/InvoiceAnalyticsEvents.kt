/*
 * Defines the tracking event whose page config is the invoice-selection tap reporter.
 */
package app.cart.invoiceinfo

import app.tracking.Trackable

val invoiceTapEvent = Trackable.build {
    pageConfig(InvoiceSelectionTapEvent)
}
