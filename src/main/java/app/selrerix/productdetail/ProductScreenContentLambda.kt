package app.selrerix.productdetail

import androidx.compose.runtime.Composable
import tr.com.selrerix.app.bisu.presentation.screen.product.detail.BisuProductDetailFragment
import tr.com.selrerix.app.bisu.presentation.screen.product.detail.BisuProductDetailViewModel

/**
 * The product screen's content for a given fragment and view model, without the theme.
 */
class ProductScreenContentLambda(
  private val fragment: BisuProductDetailFragment,
  private val viewModel: BisuProductDetailViewModel,
) {
  @Composable
  operator fun invoke() {
    BisuProductDetailFragment.ProductDetailScreen(fragment, viewModel)
  }
}
