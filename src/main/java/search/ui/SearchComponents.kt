/*
 * Compose UI for search: a popular-keyword section followed by an optional search history section,
 * each headed by a title padded 20dp on the start, top and end. SearchScreen forwards its lists,
 * titles and callbacks straight into KeywordSection and SearchHistorySection. Callbacks that are
 * left out fall back to shared no-op singletons, so taps then do nothing. The keyword list shows a
 * loading state for as long as its list is empty.
 */
package search.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import components.SearchHistoryList
import app.search2.SearchTitle
import keywords.SearchKeywordList

@Composable
fun KeywordSection(
    popularKeywords: List<String> = emptyList(),
    onPopularItemClicked: (String) -> Unit,
    title: String
) {

    SearchTitle(
        title = title,
        modifier = Modifier.padding(start = 20.dp, top = 20.dp, end = 20.dp)
    )

    SearchKeywordList(
        keywords = popularKeywords,
        onItemClicked = remember(onPopularItemClicked) { { keyword: String -> onPopularItemClicked(keyword) } },
        isLoading = popularKeywords.isEmpty(),
        contentPadding = PaddingValues(horizontal = 20.dp),
        modifier = Modifier
            .padding(top = 16.dp)
            .fillMaxWidth()
    )

}

@Composable
fun SearchScreen(
    popularKeywords: List<String>,
    searchHistory: List<String>,
    onHistoryItemClicked: (String) -> Unit = NoOpStringCallbackOne.instance,
    onHistoryItemRemoved: (String) -> Unit = NoOpStringCallbackTwo.instance,
    onPopularItemClicked: (String) -> Unit = NoOpStringCallbackThree.instance,
    popularSearchTitle: String,
    searchHistoryTitle: String,
    showSearchHistory: Boolean
) {

    KeywordSection(popularKeywords, onPopularItemClicked, popularSearchTitle)

    SearchHistorySection(
        onHistoryItemClicked = onHistoryItemClicked,
        onHistoryItemRemoved = onHistoryItemRemoved,
        searchHistory = searchHistory,
        title = searchHistoryTitle,
        showHistory = showSearchHistory,
    )

}

@Composable
fun SearchHistorySection(
    onHistoryItemClicked: (String) -> Unit = NoOpStringCallbackFour.instance,
    onHistoryItemRemoved: (String) -> Unit = NoOpStringCallbackFive.instance,
    searchHistory: List<String>,
    title: String,
    showHistory: Boolean,
) {
    // When false, neither the title nor the list is emitted; otherwise the history list is passed
    // through unchanged.
    if (showHistory) {
        SearchTitle(
            title = title,
            modifier = Modifier.padding(start = 20.dp, top = 20.dp, end = 20.dp)
        )

        SearchHistoryList(
            searchKeywords = searchHistory,
            onItemClicked = onHistoryItemClicked,
            onItemRemoved = onHistoryItemRemoved
        )
    }
}
