/*
 * Serializable request body that carries one required reason string.
 */
package tr.com.selrerix.app.bisu.network.model

import kotlinx.serialization.Serializable

@Serializable
data class OrderAssistanceRequest(val reason: String)
