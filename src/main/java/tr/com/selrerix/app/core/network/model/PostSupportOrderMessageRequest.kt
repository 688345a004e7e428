/*
 * Serializable request body carrying an action id, message and optional category.
 */
package tr.com.selrerix.app.core.network.model

import kotlinx.serialization.Serializable

@Serializable
data class PostSupportOrderMessageRequest(
    val actionId: String,
    val categoryId: String? = null,
    val message: String,
)
