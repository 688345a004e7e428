/*
 * Builds the next vendor list state from the vendors, the filters and the selected filter. It
 * reads the view model's current state to find the filter selected before this call. It then marks
 * each filter as selected or not and keeps only the vendors tagged with the selected filter. It
 * also sets scrollToTop when the selection differs from before.
 */
package app.filter

import kotlin.jvm.internal.FunctionReference
import app.selrerix.presentation.FilterViewData
import tr.com.selrerix.app.bisu.domain.model.Filter
import tr.com.selrerix.app.bisu.domain.model.Vendor
import tr.com.selrerix.app.bisu.presentation.screen.vendors.BisuVendorsViewModel

class ProcessViewDataFunction(
    receiver: Any?,
) : FunctionReference(
        4,
        receiver,
        BisuVendorsViewModel::class.java,
        "processViewData",
        "processViewData(Ljava/util/List;Ljava/util/List;Ltr/com/selrerix/app/bisu/domain/model/Filter;)Ltr/com/selrerix/app/bisu/presentation/screen/vendors/BisuVendorsViewData;",
        4,
    ) {
    suspend operator fun invoke(
        vendors: List<Vendor>?,
        filters: List<tr.com.selrerix.app.bisu.domain.model.Filter>?,
        selectedFilter: tr.com.selrerix.app.bisu.domain.model.Filter?,
    ): BisuVendorsViewData {
        // Null when the current state has no filters or none is marked selected, so a first
        // non-null selection counts as a change.
        val oldSelectedFilter =
            (receiver as tr.com.selrerix.app.bisu.presentation.screen.vendors.BisuVendorsViewModel).stateFlow.value
                .filters
                ?.firstOrNull { it.isSelected }
                ?.filter
        // Selection is decided by == against selectedFilter, while vendor matching below compares
        // ids.
        val newFilterList =
            filters?.map { FilterViewData(it, it == selectedFilter) }
        val newVendorList =
            vendors?.run {
                if (selectedFilter != null) {
                    // A vendor with null filters never matches, so it is dropped while a filter is
                    // active; e.g. selecting id 3 keeps only vendors listing id 3.
                    filter { it.filters?.any { it.id == selectedFilter.id } == true }
                } else {
                    this
                }
            }
        val scrollToTop = oldSelectedFilter != selectedFilter

        return BisuVendorsViewData(
            vendors = newVendorList,
            filters = newFilterList,
            scrollToTop = scrollToTop,
        )
    }
}
