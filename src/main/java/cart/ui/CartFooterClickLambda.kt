/*
 * Handles a footer tap by sending the cart view event through the footer's tracker, then asking
 * the fragment's view model to refresh the cart.
 */
package cart.ui

import kotlin.jvm.internal.Lambda
import tr.com.selrerix.app.bisu.presentation.screen.cart.cart.BisuCartFragment
import tr.com.selrerix.app.bisu.presentation.widget.CartFooterView

/**
 * Sepet alt çubuğuna tıklanınca olayı kaydeder ve sepeti önbelleksiz yeniler.
 */
class CartFooterClickLambda(
    val footer: CartFooterView,
    val fragment: BisuCartFragment
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        footer.tracker.dispatch(trackable = CartTrackingEvents.cartViewEvent)
        fragment.viewModel.refreshCart(false)
    }
}
