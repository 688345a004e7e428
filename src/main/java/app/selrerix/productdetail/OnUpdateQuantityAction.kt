package app.selrerix.productdetail

import app.model.AuthStatus
import tr.com.selrerix.app.bisu.presentation.screen.product.detail.BisuProductDetailViewModel

suspend fun onUpdateQuantityAction(
    viewModel: BisuProductDetailViewModel,
    id: String,
    quantity: Int
) {
    // This uses the same auth gate as adding to the cart. Signed-out users only trigger
    // pendingAction. For signed-in users, the update is launched and its failures go to
    // updateQuantityErrorCoroutine.
    when (viewModel.authStatusUseCase.getAuthStatus()) {
        AuthStatus.UNAUTHENTICATED -> {
            viewModel.pendingAction.call()
        }
        AuthStatus.AUTHENTICATED -> {
            viewModel.launch(
                { error ->
                    updateQuantityErrorCoroutine(
                        error,
                        viewModel,
                        id,
                        quantity
                    )
                },
                { updateQuantityCoroutine(viewModel, id, quantity) }
            )
        }
    }
}
