package productdetail.support

import app.model.LoginState
import tr.com.selrerix.app.bisu.presentation.screen.lmd.product.detail.LmdProductDetailViewModel

internal suspend fun LmdProductDetailViewModel.onAddToCart(productId: String) {
    // Guests only get the sign-in event; signed-in users add one unit through AddToCartReference.
    when (authStatusUseCase()) {
        LoginState.GUEST -> events.call()
        LoginState.LOGGED_IN -> AddToCartReference(this)(productId)
    }
}
