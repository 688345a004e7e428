/*
 * Request body holding one locationId, which has no default and is required.
 */
package tr.com.selrerix.app.core.network.model

import kotlinx.serialization.Serializable

@Serializable
data class TemporaryLocationRequest(
    val locationId: String
)
