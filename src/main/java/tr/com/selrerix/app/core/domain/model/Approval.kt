/*
 * Models a serializable approval item whose properties map to JSON keys of the same names.
 */
package tr.com.selrerix.app.core.domain.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only id is required; any other key that is missing decodes as null.
 */
@Serializable
data class Approval(
    @SerialName("id") val id: String,
    @SerialName("links") val links: List<Link>? = null,
    @SerialName("optional") val optional: Boolean? = null,
    @SerialName("selected") val selected: Boolean? = null,
    @SerialName("text") val text: String? = null
)
