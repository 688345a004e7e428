package tr.com.selrerix.app.core.network.model

import kotlinx.serialization.Serializable

/**
 * Response wrapper for address configuration
 */
@Serializable
data class AddressConfigurationResponse(
    val addressNeeded: Boolean? = null
)
