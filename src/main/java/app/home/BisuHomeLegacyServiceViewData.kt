/*
 * Screen state for the vendor list; the defaults (no vendors, shimmer on) describe loading.
 */
package app.home

import tr.com.selrerix.app.bisu.domain.model.Vendor

data class BisuHomeLegacyServiceViewData(
    val vendors: List<Vendor>? = null,
    val isShimmerEnabled: Boolean = true
)
