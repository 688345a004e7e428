/*
 * Loads recommended products through the view model's use case. On success with data, it stores
 * them in the view model's state, then returns the load result unchanged.
 */
package app.cart.state

import app.model.LoadState
import kotlinx.coroutines.flow.updateAndGet
import tr.com.selrerix.app.bisu.domain.model.Product
import tr.com.selrerix.app.bisu.presentation.screen.cart.discount_on_target_price_dialog.BisuDiscountOnTargetPriceViewModel

suspend fun BisuDiscountOnTargetPriceViewModel.fetchRecommendedProducts(): LoadState<List<Product>> {
    val products = getRecommendedProductsUseCase()
    val data = (products as? LoadState.Success)?.data
    if (data != null) {
        // A failure or null data leaves the previous recommendations in state; the caller still
        // receives the original LoadState.
        _state.updateAndGet { it.copy(recommendedProducts = data) }
    }
    return products
}
