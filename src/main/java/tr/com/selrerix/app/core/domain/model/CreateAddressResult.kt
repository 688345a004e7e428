/*
 * Decoded result holding a created address id plus an address list, both optional.
 */
package tr.com.selrerix.app.core.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class CreateAddressResult(
    val createdAddressId: String? = null,
    val addresses: List<Address>? = null
)
