/*
 * Models one row of the invoice-selection list. A row is backed either by a saved invoice info or
 * by the cart address, and it computes its label and description from that source.
 */
package app.cart.invoiceinfo

import tr.com.selrerix.app.core.domain.model.Address
import tr.com.selrerix.app.core.domain.model.InvoiceInfo

class InvoiceInfoItem(
    val invoiceInfo: InvoiceInfo? = null,
    val address: Address? = null,
    val selected: Boolean = false,
    val localizeText: (String) -> String,
) {
    /**
     * The label key depends on the invoice type; a null invoice info also falls to the standard
     * label.
     */
    val tagLabel: String
        get() = when (invoiceInfo?.type) {
            InvoiceInfo.Type.CORPORATE -> localizeText("core:invoiceInfoTag:label:corporate")
            InvoiceInfo.Type.PERSONAL -> localizeText("core:invoiceInfoTag:label:personal")
            else -> localizeText("core:invoiceInfoTag:label:standard")
        }

    /**
     * Corporate rows show the title and personal rows show the name and surname. Address-backed
     * rows show the address summary.
     */
    val description: String?
        get() = when (invoiceInfo?.type) {
            InvoiceInfo.Type.CORPORATE -> invoiceInfo?.title
            InvoiceInfo.Type.PERSONAL -> "${invoiceInfo?.name} ${invoiceInfo?.surname}"
            else -> address?.summary
        }
}
