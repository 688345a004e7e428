/*
 * Logs the increase-product tap as a page view with no parameters.
 */
package cart.ui

import app.tracking.PageTracker

object IncreaseProductTapEvent : (PageTracker) -> Unit {
    override fun invoke(tracker: PageTracker) {
        tracker.logPageView("bisu_cart_tap_increaseProduct", emptyMap())
    }
}
