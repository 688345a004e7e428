/*
 * Forwards each cart to the wrapped collector, rewriting LEGACY-service carts so that every
 * product in a cart item carries that item's brand; other carts and null pass through unchanged.
 */
package cart.ui

import kotlinx.coroutines.flow.FlowCollector
import tr.com.selrerix.app.bisu.domain.model.Cart
import tr.com.selrerix.app.bisu.presentation.screen.cart.cart.BisuCartViewModel
import tr.com.selrerix.app.core.domain.model.Service

class CartFlowCollector(
    private val collector: FlowCollector<Cart?>,
    private val viewModel: BisuCartViewModel
): FlowCollector<Cart?> {
    override suspend fun emit(value: Cart?) {
        collector.emit(value?.let { cart ->
            if (cart.service == Service.LEGACY) {
                // copy leaves the incoming cart untouched, and null cartItems or items stay null
                // rather than becoming empty lists.
                cart.copy(
                    cartItems = cart.cartItems?.map { cartItem ->
                        cartItem.copy(items = cartItem.items?.map { product ->
                            product.copy(brand = cartItem.brand)
                        })
                    }
                )
            } else {
                cart
            }
        })
    }
}
