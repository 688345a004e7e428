/*
 * Holds one Order decoded from a serialized response.
 */
package tr.com.selrerix.app.bisu.network.model

import kotlinx.serialization.Serializable
import tr.com.selrerix.app.bisu.domain.model.Order

/**
 * A missing order key decodes to null.
 */
@Serializable
data class OrderResponse(
    val order: Order? = null,
)
