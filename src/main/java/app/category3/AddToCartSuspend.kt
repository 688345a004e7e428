/*
 * Checks the auth status first: a logged-in user gets one unit of the product through loadProduct
 * with qty 1, while a guest only triggers the view model's pendingActions event.
 */
package app.category3

import app.model.LoginState
import tr.com.selrerix.app.bisu.presentation.screen.category.detail.BisuCategoryDetailViewModel

class AddToCartSuspend(private val viewModel: BisuCategoryDetailViewModel, private val productId: String) {
    suspend operator fun invoke() {
        when (viewModel.getAuthStatusUseCase()) {
            LoginState.LOGGED_IN -> viewModel.loadProduct(
                qty = 1,
                productId = productId
            )

            LoginState.GUEST -> {
                viewModel.pendingActions.call()
            }
        }

    }
}
