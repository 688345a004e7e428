/*
 * Holds the invoice-info rows that the selection dialog shows; a null list means no rows have been
 * supplied yet.
 */
package app.cart.invoiceinfo

data class BisuCartInvoiceInfoSelectionViewData(
    val invoiceInfoItemList: List<InvoiceInfoItem>? = null,
) {
}
