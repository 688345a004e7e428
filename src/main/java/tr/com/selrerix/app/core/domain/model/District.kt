/*
 * Holds a district's id, name and coordinates, read from the JSON keys id, name, lat and lng.
 * Every field defaults to null, so any of these keys may be missing.
 */
package tr.com.selrerix.app.core.domain.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class District(
    @SerialName("id")
    val districtId: Int? = null,
    @SerialName("name")
    val districtName: String? = null,
    @SerialName("lat")
    val latitude: Double? = null,
    @SerialName("lng")
    val longitude: Double? = null,
) {
    // Uses the serial names rather than the property names
    override fun toString(): String =
        "District(id=$districtId, name=$districtName, lat=$latitude, lng=$longitude)"
}
