/*
 * Holds an optional phone and email; both default to null when absent.
 */
package tr.com.selrerix.app.core.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class Contact(
    val phone: String? = null,
    val email: String? = null
)
