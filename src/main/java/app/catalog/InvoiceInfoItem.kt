package app.catalog

import tr.com.selrerix.app.core.domain.model.InvoiceInfo

/**
 * An item of the invoice infos list.
 */
internal class InvoiceInfoItem(
    val invoiceInfo: InvoiceInfo,
    val localizeText: (String) -> String
)
