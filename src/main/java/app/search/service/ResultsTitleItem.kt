/*
 * Renders the results title with 20dp padding on the sides and top and 12dp below. The text is
 * read through the view data's localize function with a fixed key.
 */
package app.search.service

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.search2.SearchTitle

class ResultsTitleItem(
    private val viewData: BisuSearchByServiceViewData,
) {
    @Composable
    operator fun invoke() {
        SearchTitle(
            modifier = Modifier.padding(20.dp, 20.dp, 20.dp, 12.dp),
            title = viewData.localize("bisu:searchResult:label:resultsTitle"),
        )
    }
}
