/*
 * Empties the cart for the current service and returns that result. Only a Success carrying
 * non-null data goes on to re-run searchByService with the requested quantity and product.
 */
package app.search.service

import app.model.LoadState
import tr.com.selrerix.app.bisu.presentation.screen.search.service.BisuSearchByServiceViewModel

internal class ForceUpdateQuantityCoroutine(
    private val viewModel: BisuSearchByServiceViewModel,
    private val productId: String,
    private val quantity: Int
) {

    suspend fun invokeSuspend(): LoadState<Unit> {
        // The !! throws a NullPointerException if no service is set in the state.
        val result = viewModel.emptyCartUseCase(viewModel.state.value.service!!)
        if ((result as? LoadState.Success)?.data != null) {
            viewModel.searchByService(quantity, productId)
        }
        return result
    }
}
