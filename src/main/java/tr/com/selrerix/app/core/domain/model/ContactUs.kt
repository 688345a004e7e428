/*
 * Contact-form payload pairing a contact value with its VerificationChannel type; every field
 * defaults to null, so it may be omitted.
 */
package tr.com.selrerix.app.core.domain.model

import app.model.VerificationChannel
import kotlinx.serialization.Serializable

@Serializable
data class ContactUs(
    val subject: String? = null,
    val contact: String? = null,
    val contactType: VerificationChannel? = null,
    val message: String? = null
)
