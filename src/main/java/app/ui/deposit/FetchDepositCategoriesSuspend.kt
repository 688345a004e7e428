/*
 * Loads deposit categories from the view model's repository, stores them on the view model on
 * success, and returns the state to the caller.
 */
package app.ui.deposit

import app.model.LoadState
import tr.com.selrerix.app.bisu.domain.model.DepositCategory
import tr.com.selrerix.app.bisu.presentation.screen.cart.deposit.BisuDepositViewModel

class FetchDepositCategoriesSuspend(private val viewModel: BisuDepositViewModel) {
    suspend operator fun invoke(): LoadState<List<DepositCategory>> {
        val state: LoadState<List<DepositCategory>> = viewModel.depositRepository.getCategories()
        when (state) {
            is LoadState.Success -> {
                val categories = state.data
                // Errors and null data keep the previously stored categories.
                if (categories != null) {
                    viewModel.categories = categories
                }
            }

            else -> {}
        }
        return state
    }
}
