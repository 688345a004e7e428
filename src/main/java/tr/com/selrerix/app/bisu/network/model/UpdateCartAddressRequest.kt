/*
 * Serializable request body carrying only the address id to set on the cart.
 */
package tr.com.selrerix.app.bisu.network.model

import kotlinx.serialization.Serializable

@Serializable
data class UpdateCartAddressRequest(val addressId: String)
