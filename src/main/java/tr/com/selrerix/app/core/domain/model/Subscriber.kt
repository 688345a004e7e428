/*
 * A serializable contact record in which each field defaults to null, so any of them may be
 * absent.
 */
package tr.com.selrerix.app.core.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class Subscriber(
    val name: String? = null,
    val surname: String? = null,
    val mail: String? = null,
    val phoneNumber: String? = null
)
