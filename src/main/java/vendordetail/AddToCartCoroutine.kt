package vendordetail

import app.model.LoginState
import tr.com.selrerix.app.bisu.presentation.screen.vendors.vendordetail.BisuVendorDetailViewModel

suspend fun BisuVendorDetailViewModel.addToCart(productId: String) {
    // Guests are sent to sign in, signed-in users add one unit.
    when (authStatusUseCase()) {
        LoginState.GUEST -> loginRequests.call()
        LoginState.LOGGED_IN -> onUpdateQuantity(1, productId)
    }
}
