/*
 * A geometry with an optional type and an optional list of coordinates.
 */
package tr.com.selrerix.app.core.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class Geometry(
    val coordinates: List<Double>? = null,
    val type: String? = null
)
