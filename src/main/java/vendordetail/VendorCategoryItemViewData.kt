/*
 * Wraps one VendorCategory as a list row; the empty companion carries the create extension.
 */
package vendordetail

import tr.com.selrerix.app.bisu.domain.model.VendorCategory

data class BisuVendorCategoryItemViewData(
    val vendorCategory: VendorCategory
) {
    // Not part of equals/hashCode/toString.
    val viewType: Int = 3

    companion object
}
