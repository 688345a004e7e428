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
            currentState.copy(authStatus = viewModel.authStatusUseCase())
        }
        val response = viewModel.cartCheckoutUseCase(null)
        // Any non-success state skips tracking and navigation but is still returned.
        val cart = if (response is LoadState.Success) response.data else null
        if (cart != null) {
            val cartId = cart.id
            // The state may not hold this cart yet, so the service is read from it directly.
            val service = cart.service ?: Service.LEGACY
            val tracker = viewModel.tracker
            // A cart with a null id is tracked with an empty page name.
            tracker.dispatch(
                trackable = Trackable.build(
                    ServiceEventParams(
                        cartId ?: "",
                        service
                    )
                )
            )
            val isSelected = viewModel.hasSelectedProducts(cart)
            // Tells of stock-out products only when there are some and the service is LMD.
            if (isSelected) {
                if (service == Service.LMD) {
                    viewModel.showStockOutBanner.call()
                }
            }
        }
        return response
    }
}
