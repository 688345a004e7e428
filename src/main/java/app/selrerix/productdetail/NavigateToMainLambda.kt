package app.selrerix.productdetail

import tr.com.selrerix.app.bisu.presentation.screen.product.detail.BisuProductDetailFragment

class NavigateToMainLambda(private val fragment: BisuProductDetailFragment) : Function1<Unit, Unit> {
  /**
   * Takes a Unit event and only dismisses the tooltip.
   */
  override fun invoke(it: Unit) {
    fragment.mainNavigationViewModel.dismissTooltip()
  }
}
