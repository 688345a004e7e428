/*
 * Fetches the LEGACY cart and applies the given quantity to productId only when that fetch returns
 * a Success with non-null data; the fetch result is returned either way, so callers see errors
 * unchanged.
 */
package cart.ui

import app.model.LoadState
import tr.com.selrerix.app.bisu.presentation.screen.cart.cart.BisuCartViewModel
import tr.com.selrerix.app.core.domain.model.Service

class ForceUpdateQuantityJob(
    private val viewModel: BisuCartViewModel,
    private val productId: String,
    private val quantity: Int,
) : SuspendTask {
    override suspend fun run(): LoadState<*>? {
        val result = viewModel.cartItemUseCase(Service.LEGACY)
        if (result is LoadState.Success && result.data != null) {
            viewModel.updateProductQuantity(quantity, productId)
        }
        return result
    }
}
