/*
 * Fetches keyword suggestions for the query and writes them to the UI state only when the load
 * succeeds with non-null data; the load state is returned unchanged either way.
 */
package app.search

import app.model.LoadState
import kotlinx.coroutines.flow.update
import tr.com.selrerix.app.bisu.presentation.screen.search.BisuSearchViewModel

class SuggestKeywordsContinuation(
    private val query: String,
    private val viewModel: BisuSearchViewModel,
) {
    suspend operator fun invoke(): LoadState<List<String>> {
        return viewModel.preSearchDataSource.getSuggestedKeywords(query).also { state ->
            (state as? LoadState.Success)?.data?.let { keywords ->
                viewModel.mutableUiState.update {
                    it.copy(
                        suggestedKeywords = keywords,
                    )
                }
            }
        }
    }
}
