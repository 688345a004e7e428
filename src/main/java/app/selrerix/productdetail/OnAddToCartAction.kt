package app.selrerix.productdetail

import app.model.AuthStatus
import tr.com.selrerix.app.bisu.presentation.screen.product.detail.BisuProductDetailViewModel

suspend fun onAddToCartAction(viewModel: BisuProductDetailViewModel, id: String) {
    val status = viewModel.authStatusUseCase.getAuthStatus()
    when (status) {
        AuthStatus.UNAUTHENTICATED -> {
            // Signed-out users only trigger pendingAction, and nothing is added to the cart.
            viewModel.pendingAction.call()
        }
        AuthStatus.AUTHENTICATED -> {
            // Runs the add in a new coroutine, and errors go to addToCartErrorHandler.
            viewModel.launch(
                { e -> addToCartErrorHandler(e, viewModel, id) },
                { addToCartAction(viewModel, id) }
            )
        }
    }
}
