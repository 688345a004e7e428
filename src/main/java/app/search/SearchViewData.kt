package app.search

import androidx.compose.ui.text.input.TextFieldValue

/**
 * The search tab's state: the screen state, the text in the field and the three keyword lists.
 */
data class SearchViewData(
    val screenState: SearchScreenState,
    val searchTextValue: TextFieldValue,
    val popularKeywords: List<String>,
    val searchHistoryKeywords: List<String>,
    val suggestedKeywords: List<String>,
    val localizeText: (String) -> String,
)
