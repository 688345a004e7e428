package app.selrerix.productdetail

import n0.i_2
import tr.com.selrerix.app.bisu.presentation.screen.product.detail.BisuProductDetailFragment
import tr.com.selrerix.app.bisu.presentation.screen.product.detail.BisuProductDetailViewModel

class ProductScreenContentLambda(
  private val fragment: BisuProductDetailFragment,
  private val viewModel: BisuProductDetailViewModel,
  private val flags: Int
) : Function2<i_2, Int, Unit> {
  override fun invoke(composer: i_2, changed: Int) {
    // The incoming changed value is ignored; the stored flags are passed with the lowest bit
    // forced on.
    BisuProductDetailFragment.ProductDetailScreen(fragment, viewModel, composer, flags or 1)
  }
}
