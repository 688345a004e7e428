package vendordetail

import model.AuthStatus
import tr.com.selrerix.app.bisu.presentation.screen.vendors.vendordetail.BisuVendorDetailViewModel

suspend fun BisuVendorDetailViewModel.addToCart(productId: String) {
    // Guests get a message, signed-in users add one unit, and other statuses do nothing.
    when (authStatusUseCase.getAuthStatus()) {
        AuthStatus.NON_AUTH -> messageHolder.showMessage()
        AuthStatus.AUTH -> onUpdateQuantity(1, productId)
        else -> {}
    }
}
