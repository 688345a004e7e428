package tr.com.selrerix.app.core.network.model

import kotlinx.serialization.Serializable
import tr.com.selrerix.app.core.domain.model.Address

/**
 * Response carrying a list of addresses
 * {
 *   "addresses": [ ... ]
 * }
 */
@Serializable
data class AddressesResponse(
    val addresses: List<Address>? = null
)
