/*
 * Starts a keyword suggestion lookup in a new coroutine only for text longer than one character,
 * the exact complement of the filter's clearing limit.
 */
package app.search

import presentation.base.launchDefault
import tr.com.selrerix.app.bisu.presentation.screen.search.BisuSearchViewModel

class SearchTextSuggestContinuation(private val viewModel: BisuSearchViewModel) {
    suspend operator fun invoke(text: String) {
        val maxCharacterCount = 1
        if (text.length > maxCharacterCount) {
            viewModel.launchDefault { SuggestKeywordsContinuation(text, viewModel)() }
        }
    }
}
