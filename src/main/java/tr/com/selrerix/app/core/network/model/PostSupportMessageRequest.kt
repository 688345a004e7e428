/*
 * Serializable body carrying a single support message as one string.
 */
package tr.com.selrerix.app.core.network.model

import kotlinx.serialization.Serializable

@Serializable
data class PostSupportMessageRequest(
    val message: String
)
