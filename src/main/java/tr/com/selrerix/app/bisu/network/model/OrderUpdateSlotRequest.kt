/*
 * Serializable slot id and date string, both required when decoding.
 */
package tr.com.selrerix.app.bisu.network.model

import kotlinx.serialization.Serializable

@Serializable
data class OrderUpdateSlotRequest(
    val slotId: String,
    val date: String
)
