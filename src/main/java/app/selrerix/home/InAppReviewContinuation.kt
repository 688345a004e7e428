/*
 * Clears the pending review info in home state, then fetches the cart again and drops the result.
 */
package app.selrerix.home

import kotlinx.coroutines.flow.update
import tr.com.selrerix.app.bisu.presentation.screen.home.home.BisuHomeViewModel

internal class InAppReviewContinuation(private val viewModel: BisuHomeViewModel) {
    suspend operator fun invoke() {
        viewModel.homeState.update { it.copy(reviewInfo = null) }
        viewModel.contextProvider.fetchCart()
    }
}
