/*
 * Serializable body with a lone phoneNumber field, shaped like RegisterPhoneRequest.
 */
package tr.com.selrerix.app.core.network.model

import kotlinx.serialization.Serializable

@Serializable
data class ResendPhoneRequest(
    val phoneNumber: String,
)
