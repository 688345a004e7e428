/*
 * Adapts updateProductQuantity to a (productId, quantity) function, swaps the argument order and
 * casts the receiver on each call.
 */
package cart.ui

import tr.com.selrerix.app.bisu.presentation.screen.cart.cart.BisuCartViewModel

class UpdateQuantityRef(private val receiver: Any?) : (String, Int) -> Unit {
    override fun invoke(productId: String, quantity: Int) {
        (receiver as BisuCartViewModel).updateProductQuantity(quantity, productId)
    }
}
