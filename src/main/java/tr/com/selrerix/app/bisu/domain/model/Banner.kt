/*
 * Serializable banner data whose fields all default to null when absent.
 */
package tr.com.selrerix.app.bisu.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class Banner(
    val image: String? = null,
    val id: String? = null,
    val deeplink: String? = null,
    val type: String? = null
)
