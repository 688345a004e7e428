/*
 * Serializable wrapper whose orders list may be null, which is distinct from an empty list.
 */
package tr.com.selrerix.app.bisu.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class SupportOrderList(
    val orders: List<SupportOrder>? = null
)
