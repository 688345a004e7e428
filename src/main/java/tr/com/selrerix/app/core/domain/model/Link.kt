/*
 * Serializable link with optional text, title and url, all defaulting to null.
 */
package tr.com.selrerix.app.core.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class Link(
    val text: String? = null,
    val title: String? = null,
    val url: String? = null
)
