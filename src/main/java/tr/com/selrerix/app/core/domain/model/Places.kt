/*
 * Serializable wrapper for a place list, null when the list is absent.
 */
package tr.com.selrerix.app.core.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class Places(
    val places: List<Place>? = null,
)
