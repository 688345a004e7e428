/*
 * Serializable transaction that pairs payment info with rollback info; because transactionResult
 * defaults to null, input without it still decodes.
 */
package tr.com.selrerix.app.core.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class DranovoTransaction(
	val paymentInfo: DranovoPaymentInfo,
	val rollbackInfo: DranovoRollbackInfo,
	val transactionResult: DranovoTransactionResult? = null
)
