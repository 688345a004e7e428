/*
 * Holds a card's first6 and last2 strings, both required when decoding.
 */
package tr.com.selrerix.app.core.domain.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BkmCard(
    @SerialName("first6") val first6: String, @SerialName("last2") val last2: String
)
