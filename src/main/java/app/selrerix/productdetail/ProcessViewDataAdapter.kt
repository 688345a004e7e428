/*
 * Writes a product and cart into the view model's detailState in a single update, keeping the
 * state's other fields.
 */
package app.selrerix.productdetail

import app.product.applyQuantities
import app.product.attachCartItem
import kotlinx.coroutines.flow.update
import tr.com.selrerix.app.bisu.domain.model.Cart
import tr.com.selrerix.app.bisu.domain.model.Product
import tr.com.selrerix.app.bisu.presentation.screen.product.detail.BisuProductDetailViewModel

class ProcessViewDataAdapter(private val viewModel: BisuProductDetailViewModel) {
    suspend operator fun invoke(product: Product?, cart: Cart?, messages: Map<String, Int>) {
        viewModel
            .detailState
            .update {
                // Attaches the cart item first, then applies quantities from messages; a null
                // product stays null.
                it.copy(
                    product = product?.attachCartItem(cart)?.applyQuantities(messages),
                    cart = cart
                )
            }
    }
}
