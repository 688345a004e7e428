/*
 * Decoded list of assistance reasons, which is null when the key is missing or null.
 */
package tr.com.selrerix.app.bisu.network.model

import kotlinx.serialization.Serializable
import tr.com.selrerix.app.core.domain.model.Reason

@Serializable
data class AssistanceReasonsResponse(
    val assistanceReasons: List<Reason>? = null
)
