/*
 * Handles a Unit signal by dismissing the tooltip held by the fragment's main navigation view
 * model.
 */
package productdetail.support

import tr.com.selrerix.app.bisu.presentation.screen.lmd.product.detail.LmdProductDetailFragment

internal class NavigateBackAction(
    private val fragment: LmdProductDetailFragment,
) : (Unit) -> Unit {
    override fun invoke(it: Unit) {
        fragment.mainNavigationViewModel.dismissTooltip()
    }
}
