/*
 * Draws the filter chip row from the view data's categories and current selection, with fixed side
 * and top padding. Chip taps go straight to the supplied callback.
 */
package app.search.service

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import filterchip.FilterChipCategories

class FilterChipsItem(
    private val viewData: BisuSearchByServiceViewData,
    private val onFilterSelected: (String) -> Unit,
) {
    @Composable
    operator fun invoke() {
        // With fewer than two distinct filters, categories is empty here.
        FilterChipCategories(
            categories = viewData.categories,
            selectedFilter = viewData.selectedFilter,
            onFilterSelected = onFilterSelected,
            contentPadding = PaddingValues(start = 20.dp, top = 16.dp, end = 20.dp),
        )
    }
}
