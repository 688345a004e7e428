package app.main

import ixlato.mobi.waterboyandroid.R
import tr.com.selrerix.app.MainViewModel

/**
 * Publishes the cart item count together with whether the checkout tab is selected.
 */
class CartBadgeCollector(
    private val viewModel: MainViewModel
) {
    suspend fun collect(cartCount: Int, selectedBottomMenuItemId: Int?) {
        // A null selection or any other tab id counts as checkout not being visible.
        val isCheckoutFragmentVisible = (selectedBottomMenuItemId == R.id.bisu_checkout_graph)
        // The Boolean result of tryEmit is ignored, so an update that cannot be emitted is lost.
        viewModel.cartBadgeRequests.tryEmit(cartCount to isCheckoutFragmentVisible)
    }
}
