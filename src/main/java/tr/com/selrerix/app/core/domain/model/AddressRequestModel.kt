/*
 * Serializable address request whose fields all default to null, so a request can carry only the
 * known parts; most fields are var, but addressName, lat and lng are fixed once built.
 */
package tr.com.selrerix.app.core.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class AddressRequestModel(
    var address: String? = null,
    var locationId: Int? = null,
    var buildingNum: String? = null,
    var doorNum: String? = null,
    var floorNum: String? = null,
    var description: String? = null,
    var type: AddressType? = null,
    var addressId: String? = null,
    var fullName: String? = null,
    val addressName: String? = null,
    val lat: Double? = null,
    val lng: Double? = null
)
