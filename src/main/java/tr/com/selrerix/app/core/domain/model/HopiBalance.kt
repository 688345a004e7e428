/*
 * Holds a balance as text, and decoding fails if the balance key is missing.
 */
package tr.com.selrerix.app.core.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class HopiBalance(
    val balance: String
)
