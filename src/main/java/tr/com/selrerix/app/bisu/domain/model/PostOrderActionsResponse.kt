/*
 * Pairs a required order with optional complaint reasons, so a payload without an order key fails
 * to decode.
 */
package tr.com.selrerix.app.bisu.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class PostOrderActionsResponse(
    val order: Order,
    val complaintReasons: List<ComplaintReason>? = null
)
