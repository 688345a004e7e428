/*
 * Serializable payload with one required flag; decoding fails if that field is missing.
 */
package tr.com.selrerix.app.bisu.network.model

import kotlinx.serialization.Serializable

@Serializable
data class RepeatOrderRequest(
    val checkVendorAvailability: Boolean
)
