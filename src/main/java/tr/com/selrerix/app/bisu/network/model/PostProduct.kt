/*
 * Serializable product id and integer quantity, both required when decoding.
 */
package tr.com.selrerix.app.bisu.network.model

import kotlinx.serialization.Serializable

@Serializable
data class PostProduct(
    val productId: String,
    val quantity: Int,
)
