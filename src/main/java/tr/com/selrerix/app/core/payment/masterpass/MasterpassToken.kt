/*
 * Serializable wrapper that holds a single token string.
 */
package tr.com.selrerix.app.core.payment.masterpass

import kotlinx.serialization.Serializable

@Serializable
data class MasterpassToken(
    val token: String
)
