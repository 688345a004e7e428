/*
 * Sets the quantity of the product with the given id to one through the cart view model.
 */
package cart.ui

import kotlin.jvm.internal.Lambda
import tr.com.selrerix.app.bisu.presentation.screen.cart.cart.BisuCartViewModel

class SetQuantityOneLambda(val model: BisuCartViewModel) : Lambda<Unit>(1), (String) -> Unit {
    override fun invoke(productId: String) {
        model.updateProductQuantity(1, productId)
    }
}
