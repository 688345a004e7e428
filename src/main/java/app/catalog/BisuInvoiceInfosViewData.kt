package app.catalog

/**
 * The view data of the invoice infos screen.
 */
internal data class BisuInvoiceInfosViewData(
    val invoiceInfoItems: List<InvoiceInfoItem> = listOf()
)
