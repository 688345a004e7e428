/*
 * Replaces the history keywords in the UI state with the given list through one atomic update of
 * the state flow.
 */
package app.search

import kotlinx.coroutines.flow.update
import tr.com.selrerix.app.bisu.presentation.screen.search.BisuSearchViewModel

class SearchHistoryKeywordsContinuation(private val viewModel: BisuSearchViewModel) {
    suspend operator fun invoke(keywords: List<String>) {
        viewModel.mutableUiState.update {
            it.copy(
                searchHistoryKeywords = keywords,
            )
        }
    }
}
