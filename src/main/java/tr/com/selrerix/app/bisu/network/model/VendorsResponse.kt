/*
 * Serializable response holding a vendor list and the filters that can apply to it.
 */
package tr.com.selrerix.app.bisu.network.model

import kotlinx.serialization.Serializable
import tr.com.selrerix.app.bisu.domain.model.Filter
import tr.com.selrerix.app.bisu.domain.model.Vendor

@Serializable
data class VendorsResponse(
    val vendors: List<Vendor>? = null,
    val availableFilters: List<Filter>? = null
)
