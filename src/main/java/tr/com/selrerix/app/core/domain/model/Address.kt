/*
 * Holds one address decoded from JSON. Only id is required; every other property falls back to
 * null, or to false for isActive, when its key is missing.
 */
package tr.com.selrerix.app.core.domain.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames
import tr.com.selrerix.app.core.serializer.SafeList

/**
 * Decoding accepts the label under the key title or addressName, while encoding writes
 * addressName. Both address and addressName are var, so they can change after decoding.
 */
@Serializable
data class Address(
    val id: String,
    val city: City? = null,
    val subCity: Subcity? = null,
    val district: District? = null,
    val type: AddressType? = null,
    val locationId: Int? = null,
    val fullName: String? = null,
    var address: String? = null,
    @JsonNames("title", "addressName")
    var addressName: String? = null,
    val description: String? = null,
    val buildingNum: String? = null,
    val doorNum: String? = null,
    val floorNum: String? = null,
    val summary: String? = null,
    val shortSummary: String? = null,
    val lastOrderNumber: String? = null,
    val lat: Double? = null,
    val lng: Double? = null,
    val isActive: Boolean = false,
    val services: SafeList<Service>? = null,
    val isNeedLocationVerify: Boolean? = null
)
