/*
 * Serializable wrapper for a services list; when the field is absent, decoding yields null instead
 * of failing.
 */
package tr.com.selrerix.app.bisu.network.model

import kotlinx.serialization.Serializable
import tr.com.selrerix.app.bisu.domain.model.PreSearchService

@Serializable
data class PreSearchServicesResponse(
    val services: List<PreSearchService>? = null
)
