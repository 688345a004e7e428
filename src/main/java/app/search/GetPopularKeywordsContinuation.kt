/*
 * Loads the popular keywords and writes them to the UI state only when the load succeeds with
 * non-null data; the load state is returned to the caller unchanged in every case.
 */
package app.search

import app.model.LoadState
import kotlinx.coroutines.flow.update
import tr.com.selrerix.app.bisu.presentation.screen.search.BisuSearchViewModel

class GetPopularKeywordsContinuation(private val viewModel: BisuSearchViewModel) {
    suspend operator fun invoke(): LoadState<List<String>> {
        return viewModel.preSearchDataSource.getPopularKeywords().also { state ->
            (state as? LoadState.Success)?.data?.let { keywords ->
                viewModel.mutableUiState.update {
                    it.copy(
                        popularKeywords = keywords,
                    )
                }
            }
        }
    }
}
