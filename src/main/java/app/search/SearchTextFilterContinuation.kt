/*
 * Clears the suggested keywords when the search text is at most one character long, so old
 * suggestions disappear as the text gets shorter; longer text leaves the state as it is.
 */
package app.search

import kotlinx.coroutines.flow.update
import tr.com.selrerix.app.bisu.presentation.screen.search.BisuSearchViewModel

class SearchTextFilterContinuation(private val viewModel: BisuSearchViewModel) {
    suspend operator fun invoke(text: String) {
        val maxCharacterCount = 1
        if (text.length <= maxCharacterCount) {
            viewModel.mutableUiState.update {
                it.copy(
                    suggestedKeywords = emptyList()
                )
            }
        }
    }
}
