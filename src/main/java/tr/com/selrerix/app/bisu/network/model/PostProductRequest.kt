/*
 * Serializable body holding the required, non-nullable list of PostProduct entries.
 */
package tr.com.selrerix.app.bisu.network.model

import kotlinx.serialization.Serializable

@Serializable
data class PostProductRequest(
    val products: List<PostProduct>
)
