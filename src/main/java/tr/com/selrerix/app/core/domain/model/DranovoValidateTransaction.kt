/*
 * Wraps a single required isValid flag, so decoding fails without it.
 */
package tr.com.selrerix.app.core.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class DranovoValidateTransaction(
    val isValid: Boolean
)
