package app.search.service

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import filterchip.FilterChipCategories

class FilterChipsItem(
    private val viewData: BisuSearchByServiceViewData,
    private val onFilterSelected: (String) -> Unit,
    private val changedFlags: Int,
) : @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun invoke(item: LazyItemScope) {
        // Categories stay empty unless products carry more than one distinct filter. A chip choice
        // goes to onFilterSelected.
        FilterChipCategories(
            categories = viewData.categories,
            selectedFilter = viewData.selectedFilter,
            onFilterSelected = onFilterSelected,
            contentPadding = PaddingValues(start = 20.dp, top = 16.dp, end = 20.dp),
        )
    }
}
