/*
 * Sets a product's quantity through the cart slot use case and returns that state. On success with
 * non-null data, it also starts a refresh of recommended products on the view model.
 */
package cart.ui

import app.model.LoadState
import presentation.base.launchDefault
import tr.com.selrerix.app.bisu.presentation.screen.cart.cart.BisuCartViewModel

class UpdateQuantityAction(
    private val viewModel: BisuCartViewModel,
    private val productId: String,
    private val quantity: Int
) {

    suspend operator fun invoke(): LoadState<Unit> {
        val service = viewModel.service
        val state = viewModel.cartSlotUseCase(service, productId, quantity)
        val success = state as? LoadState.Success
        val products = success?.data
        if (products != null) {
            // The fetch is launched, not awaited, so invoke returns the quantity state without
            // waiting for recommendations.
            viewModel.launchDefault {
                viewModel.fetchRecommendedProducts()
            }
        }
        return state
    }
}
