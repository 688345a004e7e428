/*
 * Draws one full-width row per keyword, in list order. The whole row reports its keyword to
 * onSuggestionClick, while the trailing icon button reports the same keyword to
 * onSuggestionSelect.
 */
package ui.suggestions

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowForward
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.unit.dp

/**
 * The suggested keywords: a row tap searches the keyword, the arrow puts it into the field.
 */
@Composable
fun Suggestions(
    modifier: Modifier = Modifier,
    onSuggestionClick: (String) -> Unit,
    onSuggestionSelect: (String) -> Unit,
    suggestions: List<String>,
) {
    Column(modifier.fillMaxWidth()) {
        // An empty list draws an empty column with nothing in it.
        suggestions.forEach { keyword ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onSuggestionClick(keyword) }
                    .padding(horizontal = 20.dp, vertical = 4.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Weight 1 gives the text all the width the icon button leaves, which keeps the
                // button at the row's end.
                Text(keyword, modifier = Modifier.weight(1f), color = MaterialTheme.colors.onSurface)
                IconButton(onClick = { onSuggestionSelect(keyword) }) {
                    // Rotating the forward arrow by -135 degrees makes it point up and to the
                    // left. With contentDescription null, accessibility services get no label for
                    // the button.
                    Icon(Icons.Filled.ArrowForward, contentDescription = null, modifier = Modifier.rotate(-135f))
                }
            }
        }
    }
}
