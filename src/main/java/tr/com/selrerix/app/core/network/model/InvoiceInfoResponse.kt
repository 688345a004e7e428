/*
 * Wraps the response's invoice info, which defaults to null when absent.
 */
package tr.com.selrerix.app.core.network.model

import kotlinx.serialization.Serializable
import tr.com.selrerix.app.core.domain.model.InvoiceInfo

@Serializable
data class InvoiceInfoResponse(val invoiceInfo: InvoiceInfo?= null)
