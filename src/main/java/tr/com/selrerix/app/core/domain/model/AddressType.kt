/*
 * Categories for the type field of an address request.
 */
package tr.com.selrerix.app.core.domain.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class AddressType {
    /**
     * Each constant serializes as its SerialName string, not its Kotlin name.
     */
    @SerialName("Ev")
    HOME,
    @SerialName("Ofis")
    OFFICE,
    @SerialName("Diger")
    OTHER
}
