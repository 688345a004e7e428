/*
 * Serializable body holding one required cancelReason string with no default.
 */
package tr.com.selrerix.app.bisu.network.model

import kotlinx.serialization.Serializable

@Serializable
data class OrderCancelRequest(val cancelReason: String)
