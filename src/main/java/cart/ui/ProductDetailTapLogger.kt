/*
 * Records the cart product-detail tap as a page view with no parameters.
 */
package cart.ui

import app.tracking.PageTracker

object ProductDetailTapLogger : Function1<PageTracker, Unit> {
    override fun invoke(tracker: PageTracker) =
        tracker.logPageView("bisu_cart_tap_productDetail", emptyMap())
}
