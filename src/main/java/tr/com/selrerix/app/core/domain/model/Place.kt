/*
 * Serializable place whose geometry, properties and type all default to null.
 */
package tr.com.selrerix.app.core.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class Place(
    val geometry: Geometry? = null,
    val properties: Properties? = null,
    val type: String? = null
)
