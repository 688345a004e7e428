package tr.com.selrerix.app.core.network.model

import kotlinx.serialization.Serializable
import tr.com.selrerix.app.core.domain.model.Address

/**
 * Response carrying a single address
 * {
 *   "address": { ... }
 * }
 */
@Serializable
data class AddressResponse(
    val address: Address? = null
)
