/*
 * Gates adding to the cart on login state: guests only trigger pendingAction, while signed-in
 * users get addToCartAction launched, with addToCartErrorHandler receiving its failures.
 */
package app.selrerix.productdetail

import app.model.LoginState
import tr.com.selrerix.app.bisu.presentation.screen.product.detail.BisuProductDetailViewModel

suspend fun onAddToCartAction(viewModel: BisuProductDetailViewModel, id: String) {
    val status = viewModel.authStatusUseCase()
    when (status) {
        LoginState.GUEST -> {
            viewModel.pendingAction.call()
        }
        LoginState.LOGGED_IN -> {
            viewModel.launch(
                { e -> addToCartErrorHandler(e, viewModel, id) },
                { addToCartAction(viewModel, id) }
            )
        }
    }
}
