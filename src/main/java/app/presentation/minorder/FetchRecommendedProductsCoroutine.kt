package app.presentation.minorder

import app.model.LoadState
import kotlinx.coroutines.flow.update
import tr.com.selrerix.app.bisu.domain.model.Product
import tr.com.selrerix.app.bisu.presentation.screen.cart.min_order_amount_dialog.BisuMinOrderAmountViewModel

/**
 * Loads the recommended products and, on success, stores them in the
 * view data. Returns the loading result.
 */
class FetchRecommendedProductsCoroutine(
        val viewModel: BisuMinOrderAmountViewModel
) {
        suspend operator fun invoke(): LoadState<List<Product>> {
                val result = viewModel.recommendedProductsUseCase()
                // Only a success with non-null data replaces the stored products; on failure the
                // previous list stays.
                val products = if (result is LoadState.Success) result.data else null
                if (products != null) {
                        viewModel.mutableUiState.update { it.copy(recommendedProducts = products) }
                }
                // The result is returned unchanged so the caller can handle a failure.
                return result
        }
}
