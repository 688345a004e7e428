/*
 * Renders the filters title with 20dp padding on the sides and top. The text comes from the view
 * data's localize function under a fixed key.
 */
package app.search.service

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.search2.SearchTitle

/**
 * Title item shown above the filter chips.
 */
class FiltersTitleItem(
    private val viewData: BisuSearchByServiceViewData,
) {
    @Composable
    operator fun invoke() {
        SearchTitle(
            modifier = Modifier.padding(start = 20.dp, top = 20.dp, end = 20.dp),
            title = viewData.localize("bisu:searchResult:label:filtersTitle"),
        )
    }
}
