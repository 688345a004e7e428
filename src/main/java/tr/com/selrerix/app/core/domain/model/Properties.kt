/*
 * Serializable address properties; each field is a nullable string defaulting to null, so partial
 * payloads still deserialize.
 */
package tr.com.selrerix.app.core.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class Properties(
    val area: String? = null,
    val country: String? = null,
    val countryCode: String? = null,
    val district: String? = null,
    val fullAddress: String? = null,
    val province: String? = null,
)
