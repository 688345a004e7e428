package app.selrerix.productdetail

import tr.com.selrerix.app.bisu.presentation.navigation.MainNavigationViewModel
import tr.com.selrerix.app.bisu.presentation.screen.product.detail.BisuProductDetailFragment

class NavigateToMainLambda(private val fragment: BisuProductDetailFragment) : Function1<Unit, Unit> {
  /**
   * Takes a Unit event and only dismisses the tooltip; the cast throws if the value is not a
   * MainNavigationViewModel.
   */
  override fun invoke(it: Unit) {
    (fragment.mainNavigationViewModel.value as MainNavigationViewModel).dismissTooltip()
  }
}
