package tr.com.selrerix.app.core.network.model

import kotlinx.serialization.Serializable

/**
 * Request body for an address
 */
@Serializable
data class AddressRequest(
    val address: String?,
    val locationId: String?,
    val buildingNum: String?,
    val doorNum: String?,
    val floorNum: String?,
    val description: String,
    val type: String?
)
