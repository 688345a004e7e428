/*
 * Serializable filter record; only id is required, while name and type default to null.
 */
package tr.com.selrerix.app.bisu.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class Filter(
    val id: String,
    val name: String? = null,
    val type: String? = null
)
