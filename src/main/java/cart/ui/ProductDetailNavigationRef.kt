/*
 * Adapts a fragment's navigateToProductDetail to a String-taking function and casts the untyped
 * receiver on each call.
 */
package cart.ui

import tr.com.selrerix.app.bisu.presentation.screen.cart.cart.BisuCartFragment

class ProductDetailNavigationRef(private val receiver: Any?) : (String) -> Unit {
    override fun invoke(productId: String) {
        (receiver as BisuCartFragment).navigateToProductDetail(productId)
    }
}
