/*
 * Serializable wrapper for a city list, where a missing cities field decodes to null.
 */
package tr.com.selrerix.app.core.network.model

import kotlinx.serialization.Serializable
import tr.com.selrerix.app.core.domain.model.City

@Serializable
data class CitiesResponse(
    val cities: List<City>? = null
)
