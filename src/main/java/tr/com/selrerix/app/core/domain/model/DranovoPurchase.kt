/*
 * Serializable purchase, identified by id and order number, that groups its transactions.
 */
package tr.com.selrerix.app.core.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class DranovoPurchase(
	val id: String,
	val orderNo: String,
	val transactions: List<DranovoTransaction>
)
