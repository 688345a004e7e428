/*
 * Renders one chip per string in categories inside a horizontally scrolling row. A tap only
 * reports the tapped string through onFilterSelected; no selection state is kept here, so the
 * highlight moves only when the caller passes that string back as selectedFilter.
 */
package filterchip

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ChipDefaults
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FilterChip
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The product filters as a row of chips; the selected one is highlighted.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun FilterChipCategories(
    categories: List<String>,
    selectedFilter: String?,
    onFilterSelected: (String) -> Unit,
    contentPadding: PaddingValues,
    modifier: Modifier = Modifier,
) {
    LazyRow(
        modifier = modifier,
        contentPadding = contentPadding,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // A null selectedFilter, or one not in the list, leaves every chip unselected, and
        // duplicate strings are highlighted together.
        items(categories) { category ->
            FilterChip(
                selected = category == selectedFilter,
                onClick = { onFilterSelected(category) },
                shape = RoundedCornerShape(16.dp),
                colors = ChipDefaults.filterChipColors(selectedBackgroundColor = MaterialTheme.colors.primary.copy(alpha = 0.2f)),
            ) {
                Text(category)
            }
        }
    }
}
