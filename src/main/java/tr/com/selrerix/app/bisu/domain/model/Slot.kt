/*
 * Serializable slot record that needs only an id; every other field is nullable and decodes as
 * null when absent.
 */
package tr.com.selrerix.app.bisu.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class Slot(
    val id: String,
    val active: Boolean? = null,
    val timeLabel: String? = null,
    val description: String? = null,
    val date: String? = null
)
