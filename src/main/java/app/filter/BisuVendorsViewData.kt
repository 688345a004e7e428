/*
 * Holds the vendor list screen state: vendors, filters and a scroll-to-top flag, with lists null
 * until loaded.
 */
package app.filter

import tr.com.selrerix.app.bisu.domain.model.Vendor
import app.selrerix.presentation.FilterViewData

data class BisuVendorsViewData(
    val vendors: List<Vendor>? = null,
    val filters: List<FilterViewData>? = null,
    val scrollToTop: Boolean = false,
)
