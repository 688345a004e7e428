package vendors

import tr.com.selrerix.app.bisu.domain.model.Filter
import tr.com.selrerix.app.bisu.domain.model.Vendor

/**
 * The vendors at a location and the filters that apply to them (bisu/vendors).
 */
data class VendorsResult(
    val vendors: List<Vendor>,
    val filters: List<Filter>,
)
