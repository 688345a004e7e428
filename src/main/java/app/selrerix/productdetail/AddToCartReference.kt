/*
 * Wraps the view model's onAddToCart as a one-argument function object taking a product id.
 */
package app.selrerix.productdetail

import tr.com.selrerix.app.bisu.presentation.screen.product.detail.BisuProductDetailViewModel

class AddToCartReference(private val viewModel: BisuProductDetailViewModel) : Function1<String, Unit> {
  override fun invoke(productId: String) {
    viewModel.onAddToCart(productId)
  }
}
