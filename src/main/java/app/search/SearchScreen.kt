/*
 * Renders the search tab from BisuSearchViewModel's uiState. The field always sits on top, and the
 * screen state picks what fills the rest of the column. Edits and clearing go to
 * onSearchTextChanged and every search goes to model.search, while the result content gets the
 * navigation view model and the two click callbacks.
 */
package app.search

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.google.accompanist.pager.ExperimentalPagerApi
import app.search2.SearchEmptyContent
import app.search2.SearchField
import searchresult.SearchResultContent
import tr.com.selrerix.app.bisu.presentation.navigation.MainNavigationViewModel
import tr.com.selrerix.app.bisu.presentation.screen.search.BisuSearchViewModel
import tr.com.selrerix.app.core.domain.model.Service
import ui.suggestions.KeywordSuggestions

/**
 * The search tab: the search field above popular keywords and history, keyword suggestions while
 * typing, or the results per service.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
fun SearchScreen(
    mainNavigationViewModel: MainNavigationViewModel,
    onVendorClick: (String) -> Unit,
    onProductClick: (String, Service) -> Unit,
    model: BisuSearchViewModel = viewModel(),
) {
    // Each new uiState value recomposes the screen, so every lambda below reads the latest text
    // and lists.
    val state by model.uiState.collectAsState()

    Column(Modifier.fillMaxSize().background(MaterialTheme.colors.surface)) {
        // onSearch reads searchTextValue from the current state, so it searches for the text now
        // in the field. Clearing sends an empty TextFieldValue, which also hides the clear icon.
        SearchField(
            modifier = Modifier.padding(start = 20.dp, top = 16.dp, end = 20.dp),
            text = state.searchTextValue,
            hint = state.localizeText("bisu:search:input:hint"),
            onValueChange = model::onSearchTextChanged,
            onSearch = { model.search(state.searchTextValue.text) },
            trailingIcon = { model.onSearchTextChanged(TextFieldValue()) },
        )

        // The state is bound to a val so that the Result branch can smart-cast and read
        // preSearches and selectedService.
        when (val screenState = state.screenState) {
            // The package-qualified call renders the SearchScreen in search.ui, not this function.
            // The history section is hidden when the history list is empty.
            SearchScreenState.Loading -> search.ui.SearchScreen(
                popularKeywords = state.popularKeywords,
                searchHistory = state.searchHistoryKeywords,
                onHistoryItemClicked = { model.search(it) },
                onPopularItemClicked = { model.search(it) },
                popularSearchTitle = state.localizeText("bisu:search:label:popularSearches"),
                searchHistoryTitle = state.localizeText("bisu:search:label:searchHistory"),
                showSearchHistory = state.searchHistoryKeywords.isNotEmpty(),
            )

            // Tapping a suggestion searches at once. Selecting one only fills the field with the
            // cursor at its end, for example "milk" gives TextRange(4), so the user can keep
            // typing.
            SearchScreenState.Error -> KeywordSuggestions(
                suggestionKeywords = state.suggestedKeywords,
                onSuggestionClick = { model.search(it) },
                onSuggestionSelect = { model.onSearchTextChanged(TextFieldValue(it, TextRange(it.length))) },
            )

            // Shows only localized texts; no search runs from this state.
            SearchScreenState.Empty -> SearchEmptyContent(
                title = state.localizeText("bisu:search:label:emptyTitle"),
                description = state.localizeText("bisu:search:label:emptyDescription"),
            )

            is SearchScreenState.Result -> SearchResultContent(
                model = mainNavigationViewModel,
                preSearchServices = screenState.preSearches,
                service = screenState.selectedService,
                onBack = onVendorClick,
                onSelect = onProductClick,
            )
        }
    }
}
