/*
 * Serializable tip option; only id is required, while type, value and text default to null.
 */
package tr.com.selrerix.app.bisu.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class Tip(
    val id: String,
    val type: TipType? = null,
    val value: Double? = null,
    val text: String? = null
)
