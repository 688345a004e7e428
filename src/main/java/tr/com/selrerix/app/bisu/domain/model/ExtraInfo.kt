/*
 * Serializable type and text pair; both default to null when not supplied.
 */
package tr.com.selrerix.app.bisu.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class ExtraInfo(
    val type:               String? = null,
    val text:               String? = null,
)
