/*
 * A serializable subcity record whose fields all default to null, so input that lacks any key
 * still decodes.
 */
package tr.com.selrerix.app.core.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class Subcity(
    val id: Int? = null,
    val name: String? = null,
    val lat: Double? = null,
    val lng: Double? = null,
    val districts: List<District>? = null
)
