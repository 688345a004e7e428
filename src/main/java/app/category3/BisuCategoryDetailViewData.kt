/*
 * Screen state for the category detail page, holding the raw service category detail next to the
 * category list prepared for display, from which two getters derive lists on every read.
 */
package app.category3

import tr.com.selrerix.app.bisu.domain.model.ServiceCategoryDetail
import tr.com.selrerix.app.bisu.domain.model.VendorCategory
import vendordetail.BisuVendorCategoryItemViewData

data class BisuCategoryDetailViewData(
    val serviceCategoryDetail: ServiceCategoryDetail? = null,
    val areCategoriesUpdated: Boolean = false,
    val categories: List<VendorCategory>? = null,

    var isHandledSubcategorySelection: Boolean = false,


    val selectedCategoryName: String = "",
) {
    /**
     * Null names become empty strings, and a missing detail yields an empty list.
     */
    val categoryNames: List<out String>
        get() = serviceCategoryDetail?.categories?.map { it.name ?: "" } ?: emptyList()


    val categoryItems: List<out BisuVendorCategoryItemViewData>
        get() = categories?.map { category ->
            BisuVendorCategoryItemViewData(category)
        } ?: emptyList()

}
