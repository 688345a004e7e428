/*
 * Serializable request body; all three fields are required, with no defaults.
 */
package tr.com.selrerix.app.bisu.network.model

import kotlinx.serialization.Serializable

@Serializable
data class DepositProductRequest(
    val brandName: String,
    val category: String,
    val quantity: Int
)
