/*
 * Wraps Subcity list; a missing subcities key decodes to null.
 */
package tr.com.selrerix.app.core.network.model

import tr.com.selrerix.app.core.domain.model.Subcity
import kotlinx.serialization.Serializable

@Serializable
data class SubCitiesResponse(
    val subcities: List<Subcity>? = null,
)
