/*
 * Serializable search reply; an absent services field decodes to null.
 */
package tr.com.selrerix.app.bisu.network.model

import kotlinx.serialization.Serializable
import tr.com.selrerix.app.bisu.domain.model.PreSearchService

@Serializable
data class SearchServicesResponse(val services: List<PreSearchService>? = null)
