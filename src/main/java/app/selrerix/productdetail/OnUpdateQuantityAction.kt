package app.selrerix.productdetail

import app.model.LoginState
import tr.com.selrerix.app.bisu.presentation.screen.product.detail.BisuProductDetailViewModel

suspend fun onUpdateQuantityAction(
    viewModel: BisuProductDetailViewModel,
    id: String,
    quantity: Int
) {
    // This uses the same auth gate as adding to the cart. Signed-out users only trigger
    // pendingAction. For signed-in users, the update is launched and its failures go to
    // updateQuantityError.
    when (viewModel.authStatusUseCase()) {
        LoginState.GUEST -> {
            viewModel.pendingAction.call()
        }
        LoginState.LOGGED_IN -> {
            viewModel.launch(
                { error ->
                    viewModel.updateQuantityError(
                        error,
                        id,
                        quantity
                    )
                },
                { viewModel.updateQuantity(id, quantity) }
            )
        }
    }
}
