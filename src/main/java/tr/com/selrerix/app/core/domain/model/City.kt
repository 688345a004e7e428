/*
 * Holds a serializable city with optional coordinates and subcities; null defaults let payloads
 * with missing keys still decode.
 */
package tr.com.selrerix.app.core.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class City(
    val id: Int? = null,
    val name: String? = null,
    val lat: Double? = null,
    val lng: Double? = null,
    val subcities: List<Subcity>? = null
)
