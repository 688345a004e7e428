/*
 * Serializable product entry whose id and quantity are written under the keys "id" and "quantity".
 */
package tr.com.selrerix.app.core.tracker.lib

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FacebookProduct(
    @SerialName("id")
    val id: String,
    @SerialName("quantity")
    val quantity: Int
)
