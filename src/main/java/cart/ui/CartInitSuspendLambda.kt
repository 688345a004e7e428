package cart.ui

import app.model.LoadState
import app.tracking.Trackable
import kotlinx.coroutines.flow.update
import tr.com.selrerix.app.bisu.domain.model.Cart
import tr.com.selrerix.app.bisu.presentation.screen.cart.cart.BisuCartViewModel
import tr.com.selrerix.app.core.domain.model.Service

/**
 * Sepet ekranı açılışında oturum durumunu günceller, sepeti yükler ve
 * başarılı yüklemede görüntüleme olayını gönderir.
 */
class CartInitSuspendLambda(val viewModel: BisuCartViewModel) {
    suspend fun invoke(): LoadState<Cart> {
        // Auth status is written before checkout runs, so state reflects it even if loading fails.
        viewModel.stateFlow.update { currentState ->
            currentState.copy(authStatus = viewModel.authStatusUseCase.getAuthStatus())
        }
        val response = viewModel.cartCheckoutUseCase(null)
        // Any non-success state skips tracking and navigation but is still returned.
        val cart = if (response is LoadState.Success) response.data else null
        if (cart != null) {
            val cartId = cart.cartId
            val tracker = viewModel.tracker
            // A cart with a null id is tracked with an empty page name.
            tracker.dispatch(
                trackable = Trackable.build(
                    params = ServiceEventParams(
                        pageName = cartId ?: "",
                        service = viewModel.service
                    )
                )
            )
            val isSelected = viewModel.hasSelectedProducts(cart)
            // Goes to slots only when products are selected and the service is LMD.
            if (isSelected) {
                val service = viewModel.service
                if (service == Service.LMD) {
                    viewModel.navigateToSlots.call()
                }
            }
        }
        return response
    }
}
