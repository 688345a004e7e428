package cart.ui

import app.model.LoadState
import kotlinx.coroutines.flow.update
import tr.com.selrerix.app.bisu.domain.model.Product
import tr.com.selrerix.app.bisu.presentation.screen.cart.cart.BisuCartViewModel

/**
 * Loads the recommended products and, on success, writes them into the cart state.
 */
internal suspend fun BisuCartViewModel.fetchRecommendedProducts(): LoadState<List<Product>> {
    val productsState = fetchRecommendedProductsUseCase()
    if (productsState is LoadState.Success) {
        // A Success with null data keeps the previous recommendations; the load state is returned
        // to the caller either way.
        val products: List<Product>? = productsState.data
        if (products != null) {
            stateFlow.update { it.copy(recommendedProducts = products) }
        }
    }
    return productsState
}
