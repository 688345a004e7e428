/*
 * Handles a tap on a cart product row by dispatching the cart product event and then navigating to
 * that product's detail screen.
 */
package cart.ui

import kotlin.jvm.internal.Lambda
import tr.com.selrerix.app.bisu.presentation.screen.cart.cart.BisuCartFragment

/**
 * Sepetteki ürüne tıklanınca olayı kaydeder ve ürün detayına gider.
 */
class CartItemClickLambda(val fragment: BisuCartFragment) :
    Lambda<Unit>(1), (BisuCartProductViewData) -> Unit {
    override fun invoke(cartProductViewData: BisuCartProductViewData) {
        fragment.tracker.dispatch(
            trackable = CartTrackingEvents.cartProductEvent
        )
        // Only the product id is passed on to navigation.
        fragment.navigateToProductDetail(cartProductViewData.product.id)
    }
}
