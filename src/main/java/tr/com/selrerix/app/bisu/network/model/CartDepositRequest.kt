/*
 * Serializable payload that wraps a required list of DepositProductRequest entries under
 * existingProducts.
 */
package tr.com.selrerix.app.bisu.network.model

import kotlinx.serialization.Serializable

@Serializable
data class CartDepositRequest(
    val existingProducts: List<DepositProductRequest>
)
