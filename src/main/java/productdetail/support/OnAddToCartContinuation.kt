package productdetail.support

import app.model.LoginState
import tr.com.selrerix.app.bisu.presentation.screen.lmd.product.detail.LmdProductDetailViewModel

internal suspend fun LmdProductDetailViewModel.onAddToCart(productId: String) {
    // Unauthorised users only get an authentication event; addToCart runs only when authorised,
    // with failures sent to handleAddToCartError.
    when (authStatusUseCase.getAuthStatus()) {
        LoginState.Unauthorised -> authenticationEvent.call()
        LoginState.Authorised -> {
            launch(
                onException = { handleAddToCartError(it, productId) },
                onStart = { addToCart(productId) }
            )
        }
    }
}
