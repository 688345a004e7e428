/*
 * Decoded result holding a created invoice-info id and an invoice-info list, both optional.
 */
package tr.com.selrerix.app.core.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class CreateInvoiceInfoResult(
    val createdInvoiceInfoId: String? = null,
    val invoiceInfoList: List<InvoiceInfo>? = null
)
