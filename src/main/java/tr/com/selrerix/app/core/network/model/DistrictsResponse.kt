/*
 * Serializable wrapper for a district list, where a missing districts field decodes to null rather
 * than to an empty list.
 */
package tr.com.selrerix.app.core.network.model

import kotlinx.serialization.Serializable
import tr.com.selrerix.app.core.domain.model.District

@Serializable
data class DistrictsResponse(
    /**
     * List of districts
     */
    val districts: List<District>? = null
)
