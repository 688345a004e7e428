/*
 * Holds an optional InvoiceInfo list for kotlinx.serialization.
 */
package tr.com.selrerix.app.core.network.model

import kotlinx.serialization.Serializable
import tr.com.selrerix.app.core.domain.model.InvoiceInfo

@Serializable
data class InvoiceInfosResponse(
    val invoiceInfoList: List<InvoiceInfo>? = null
)
