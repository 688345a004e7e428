/*
 * Serializable payment request holding a request id, its transaction details, a transfer reference
 * number and a signature.
 */
package tr.com.selrerix.app.core.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class DranovoPaymentInfo(
	val requestId: String,
	val transactionDetails: List<DranovoTransactionDetail>,
	val transferRefNo: String,
	val sign: String
)
