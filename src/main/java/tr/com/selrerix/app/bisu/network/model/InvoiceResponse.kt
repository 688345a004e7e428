/*
 * Wraps one decoded Invoice, which is null if the JSON omits it.
 */
package tr.com.selrerix.app.bisu.network.model

import kotlinx.serialization.Serializable
import tr.com.selrerix.app.bisu.domain.model.Invoice

@Serializable
data class InvoiceResponse(
    val invoice: Invoice? = null
)
