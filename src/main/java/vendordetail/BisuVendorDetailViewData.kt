/*
 * Holds an immutable snapshot of the vendor detail screen, with lists derived from it for display.
 */
package vendordetail

import tr.com.selrerix.app.bisu.domain.model.Vendor
import tr.com.selrerix.app.bisu.domain.model.VendorCategory

data class BisuVendorDetailViewData(
    val vendor: Vendor?,
    val areCategoriesUpdated: Boolean,
    val categories: List<VendorCategory>?,
    val productLoadingStates: Map<String, Int>,
    val localizeText: (String) -> String?,
) {

    /**
     * Each processed category is wrapped for display, and null categories give an empty list.
     */
    val categoryItems
        get() = categories?.map { BisuVendorCategoryItemViewData(it) }.orEmpty()

    /**
     * Names come from the vendor's own categories, not from the processed list. A null name
     * becomes an empty string.
     */
    val categoryNames
        get() = vendor?.categories?.map { it.name.orEmpty() }.orEmpty()
}
