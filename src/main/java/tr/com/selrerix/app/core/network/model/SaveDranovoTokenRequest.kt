/*
 * Serializable request body wrapping one string, serialized under name token.
 */
package tr.com.selrerix.app.core.network.model

import kotlinx.serialization.Serializable

@Serializable
data class SaveDranovoTokenRequest(
    val token: String,
)
