/*
 * Wraps an optional Cart; a missing cart key decodes to null.
 */
package tr.com.selrerix.app.bisu.network.model

import kotlinx.serialization.Serializable
import tr.com.selrerix.app.bisu.domain.model.Cart

@Serializable
data class CartResponse(
    val cart: Cart? = null
)
