/*
 * Serializable tips reply; an absent tips field decodes to null.
 */
package tr.com.selrerix.app.bisu.network.model

import kotlinx.serialization.Serializable
import tr.com.selrerix.app.bisu.domain.model.Tip

@Serializable
data class TipResponse(val tips: List<Tip>? = null)
