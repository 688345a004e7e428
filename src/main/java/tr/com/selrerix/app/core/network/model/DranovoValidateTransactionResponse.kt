/*
 * Wraps one DranovoValidateTransaction, serialized under the key named transaction.
 */
package tr.com.selrerix.app.core.network.model

import kotlinx.serialization.Serializable
import tr.com.selrerix.app.core.domain.model.DranovoValidateTransaction

@Serializable
data class DranovoValidateTransactionResponse(
    val transaction: DranovoValidateTransaction
)
