/*
 * Serializable pair of phone number and code, both required non-null strings.
 */
package tr.com.selrerix.app.core.network.model

import kotlinx.serialization.Serializable

@Serializable
data class VerifyPhoneRequest(
    val phoneNumber: String,
    val code: String
)
