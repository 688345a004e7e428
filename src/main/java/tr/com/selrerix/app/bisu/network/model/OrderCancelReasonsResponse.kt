/*
 * Serializable response holding an optional list of Reason items; cancelReasons is null when
 * absent.
 */
package tr.com.selrerix.app.bisu.network.model

import kotlinx.serialization.Serializable
import tr.com.selrerix.app.core.domain.model.Reason

@Serializable
data class OrderCancelReasonsResponse(
    val cancelReasons: List<Reason>? = null
)
