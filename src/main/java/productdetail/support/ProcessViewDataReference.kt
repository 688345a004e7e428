/*
 * Merges a product and a cart into the screen's UI state. The product is joined with its matching
 * cart item and given the per-item quantities, and the cart is stored alongside it. A null product
 * clears the shown product but still stores the cart.
 */
package productdetail.support

import kotlinx.coroutines.flow.update
import app.product.applyQuantities
import app.product.attachCartItem
import tr.com.selrerix.app.bisu.domain.model.Cart
import tr.com.selrerix.app.bisu.domain.model.Product
import tr.com.selrerix.app.bisu.presentation.screen.lmd.product.detail.LmdProductDetailViewModel

internal class ProcessViewDataReference(
    private val viewModel: LmdProductDetailViewModel
) : suspend (Product?, Cart?, Map<String, Int>) -> Unit {
    override suspend fun invoke(
        product: Product?,
        cart: Cart?,
        quantities: Map<String, Int>
    ) {
        val fixedProduct = when {
            product != null -> product.attachCartItem(cart).applyQuantities(quantities)
            else -> null
        }
        viewModel._uiState.update {
            it.copy(
                product = fixedProduct,
                cart = cart
            )
        }
    }

}
