/*
 * Serializable contact profile; every field is optional and defaults to null when missing.
 */
package tr.com.selrerix.app.core.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class Profile(
    val phoneNumber: String? = null,
    val mail: String? = null,
    val name: String? = null,
    val surname: String? = null,
)
