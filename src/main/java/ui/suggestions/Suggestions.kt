/*
 * Wraps Suggestions with a 10 dp top padding, passing the keyword list and both callbacks straight
 * through. Callbacks left unset fall back to the no-op defaults, so a caller can show keywords
 * without handling clicks or selection.
 */
package ui.suggestions

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ui.suggestions.Suggestions

@Composable
fun KeywordSuggestions(
    suggestionKeywords: List<String>,
    onSuggestionClick : (keyword: String) -> Unit = OnSuggestionClickDefault,
    onSuggestionSelect : (keyword: String) -> Unit = OnSuggestionSelectDefault,
)
{
    // keyword suggestions
    Suggestions(
        modifier = Modifier.padding(top = 10.dp),
        onSuggestionClick = onSuggestionClick,
        onSuggestionSelect = onSuggestionSelect,
        suggestions = suggestionKeywords
    )
}
