/*
 * Serializable request body carrying the list of services to search for.
 */
package tr.com.selrerix.app.bisu.network.model

import kotlinx.serialization.Serializable
import tr.com.selrerix.app.core.domain.model.Service

@Serializable
data class SearchServicesRequest(val services: List<Service>)
