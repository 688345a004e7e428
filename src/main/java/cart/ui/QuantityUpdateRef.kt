package cart.ui

import tr.com.selrerix.app.bisu.presentation.screen.cart.cart.BisuCartViewModel

class QuantityUpdateRef(private val receiver: BisuCartViewModel) : (String, Int) -> Unit {
    /**
     * Casts the receiver to BisuCartViewModel and drops the Job returned by updateProductQuantity.
     */
    override fun invoke(productId: String, quantity: Int) {
        (receiver as BisuCartViewModel).updateProductQuantity(quantity, productId)
    }
}
