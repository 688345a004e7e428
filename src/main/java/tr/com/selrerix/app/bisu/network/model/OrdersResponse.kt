/*
 * Holds a list of Orders; a missing key decodes to null, not to an empty list.
 */
package tr.com.selrerix.app.bisu.network.model

import kotlinx.serialization.Serializable
import tr.com.selrerix.app.bisu.domain.model.Order

@Serializable
data class OrdersResponse(
    val orders: List<Order>? = null,
)
