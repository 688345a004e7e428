package app.presentation.minorder

import kotlinx.coroutines.flow.update
import tr.com.selrerix.app.bisu.presentation.screen.cart.min_order_amount_dialog.BisuMinOrderAmountViewModel

/**
 * Stores each new map of product loading states in the view data.
 */
class ObserveProductLoadingStatesCoroutine(
        val viewModel: BisuMinOrderAmountViewModel
) : suspend (Map<String, Int>) -> Unit {
        override suspend fun invoke(productLoadingStates: Map<String, Int>) {
                // The whole map is replaced, not merged, so ids absent from the new map lose their
                // state.
                viewModel.mutableUiState.update { it.copy(productLoadingStates = productLoadingStates) }
        }
}
