/*
 * Serializable payment request carrying an id, an order number and a list of
 * DranovoTransactionResult entries.
 */
package tr.com.selrerix.app.core.network.model

import kotlinx.serialization.Serializable
import tr.com.selrerix.app.core.domain.model.DranovoTransactionResult

@Serializable
data class DranovoPaymentRequest(
    val id: String,
    val orderNo: String,
    val transactions: List<DranovoTransactionResult>
)
