/*
 * Shows either four placeholder boxes or one clickable chip per keyword in a horizontally
 * scrolling row, chosen only by isLoading. The keywords list is ignored while loading, and a click
 * passes the chip's own string to onItemClicked.
 */
package keywords

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Chip
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.search2.ShimmerModifier

/**
 * The keywords as a row of chips; while loading, a few shimmering placeholders stand in for them.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SearchKeywordList(
    keywords: List<String>,
    onItemClicked: (String) -> Unit,
    isLoading: Boolean,
    contentPadding: PaddingValues,
    modifier: Modifier = Modifier,
) {
    LazyRow(
        modifier = modifier,
        contentPadding = contentPadding,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        if (isLoading) {
            // Four boxes appear however many keywords later arrive. Each is 80 by 32 dp, and that
            // size modifier goes through what ShimmerModifier(true) returns.
            items(4) {
                androidx.compose.foundation.layout.Box(ShimmerModifier(true)(Modifier.size(80.dp, 32.dp)))
            }
        } else {
            items(keywords) { keyword ->
                Chip(onClick = { onItemClicked(keyword) }, shape = RoundedCornerShape(16.dp)) {
                    Text(keyword)
                }
            }
        }
    }
}
