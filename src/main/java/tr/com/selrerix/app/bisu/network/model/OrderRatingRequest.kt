/*
 * Serializable rating body where rating is required, while message and complaintReasonId default
 * to null.
 */
package tr.com.selrerix.app.bisu.network.model

import kotlinx.serialization.Serializable

@Serializable
data class OrderRatingRequest(
    val rating: Int,
    val message: String? = null,
    val complaintReasonId: String? = null,
)
