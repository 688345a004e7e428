package app.selrerix.productdetail

import androidx.compose.runtime.Composable
import app.theme.BisuTheme
import tr.com.selrerix.app.bisu.presentation.screen.product.detail.BisuProductDetailFragment

/**
 * The content of the product screen's ComposeView: the stepper inside the light app theme.
 */
class ProductScreenLambda(private val fragment: BisuProductDetailFragment) {
  @Composable
  operator fun invoke() {
    BisuTheme(false) {
      BisuProductDetailFragment.ProductDetailScreen(fragment, fragment.viewModel)
    }
  }
}
