/*
 * Serializable wrapper around one required token string, so decoding fails when it is absent.
 */
package tr.com.selrerix.app.core.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class Token(
    val token: String,
)
