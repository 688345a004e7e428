/*
 * Serializable wrapper around an optional Place, left null when the input omits it.
 */
package tr.com.selrerix.app.core.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class PlaceWrapper(
    val place: Place? = null
)
