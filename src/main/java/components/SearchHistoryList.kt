/*
 * Lays the keywords out as full-width rows in list order and only reports taps through the two
 * callbacks. The list is never changed here, so a removed keyword disappears only when the caller
 * passes a new list.
 */
package components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.search2.SearchComposables

/**
 * The keywords searched before, newest first as stored; a row tap searches again, its clear icon
 * removes it.
 */
@Composable
fun SearchHistoryList(
    searchKeywords: List<String>,
    onItemClicked: (String) -> Unit,
    onItemRemoved: (String) -> Unit,
) {
    Column(Modifier.fillMaxWidth()) {
        // An empty list draws an empty column; equal keywords get one row each and pass the same
        // string.
        searchKeywords.forEach { keyword ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onItemClicked(keyword) }
                    .padding(horizontal = 20.dp, vertical = 4.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // A weight of 1 gives the text all the width the icon leaves, which keeps the icon
                // at the row's end.
                Text(keyword, modifier = Modifier.weight(1f), color = MaterialTheme.colors.onSurface)
                IconButton(onClick = { onItemRemoved(keyword) }) { SearchComposables.clearTextIcon() }
            }
        }
    }
}
