/*
 * Serializable request body whose only field is a phone number.
 */
package tr.com.selrerix.app.core.network.model

import kotlinx.serialization.Serializable

@Serializable
data class RegisterPhoneRequest(
    val phoneNumber: String,
)
