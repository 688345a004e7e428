package app.selrerix.productdetail

import app.model.LoadState
import tr.com.selrerix.app.core.domain.model.Service
import tr.com.selrerix.app.bisu.presentation.screen.product.detail.BisuProductDetailViewModel

suspend fun forceUpdateQuantityAction(
    viewModel: BisuProductDetailViewModel,
    id: String,
    quantity: Int
): LoadState<*> {
    val result = viewModel.favoriteUseCase(service = Service.LEGACY)

    // Retries the quantity update once the call has succeeded
    if ((result as? LoadState.Success<*>)?.data as Unit? != null) {
        // Failures of the launched update go to updateQuantityError.
        viewModel.launch({ viewModel.updateQuantityError(it, id, quantity) }) {
            viewModel.updateQuantity(id, quantity)
        }
    }
    // The favorite result is returned as is. The launched quantity update runs separately and
    // doesn't change it.
    return result
}
