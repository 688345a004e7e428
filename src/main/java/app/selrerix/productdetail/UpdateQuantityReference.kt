/*
 * Wraps the view model's onUpdateQuantity as a two-argument function object taking a product id
 * and a quantity.
 */
package app.selrerix.productdetail

import tr.com.selrerix.app.bisu.presentation.screen.product.detail.BisuProductDetailViewModel

class UpdateQuantityReference(private val viewModel: BisuProductDetailViewModel) : Function2<String, Int, Unit> {
  override fun invoke(productId: String, quantity: Int) {
    viewModel.onUpdateQuantity(productId, quantity)
  }
}
