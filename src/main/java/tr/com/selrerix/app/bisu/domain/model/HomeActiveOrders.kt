/*
 * Serializable wrapper whose element list defaults to null when absent, not to an empty list.
 */
package tr.com.selrerix.app.bisu.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class HomeActiveOrders (
    val orderInfoElements: List<HomeActiveOrderElement>? = null
)
