package app.selrerix.productdetail

import app.theme.BisuTheme
import n0.i_2
import tr.com.selrerix.app.bisu.presentation.screen.product.detail.BisuProductDetailFragment

class ProductScreenLambda(private val fragment: BisuProductDetailFragment) : Function2<i_2, Int, Unit> {
  override fun invoke(composer: i_2, changed: Int) {
    // The same check on bits 0xB is repeated at both levels before drawing.
    if ((changed and 0xB) == 2 && composer.s()) {
      composer.v()
    } else {
      BisuTheme(false, iq.d0_2.E(composer, 1335705141, { c: i_2, changed: Int ->
        if ((changed and 0xB) == 2 && c.s()) {
          c.v()
        } else {
          // Passes fragment.viewModel and a fixed 72, not the inner changed value.
          BisuProductDetailFragment.ProductDetailScreen(fragment, fragment.viewModel, c, 72)
        }
      }), composer, 48, 1)
    }
  }
}
