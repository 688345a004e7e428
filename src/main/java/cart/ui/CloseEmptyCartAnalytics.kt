/*
 * A stateless singleton function that logs the close-empty-cart tap as a page view with no extra
 * parameters.
 */
package cart.ui

import app.tracking.PageTracker
import kotlin.jvm.internal.Lambda

/**
 * Boş sepetin kapatılması dokunuşunu analitiğe kaydeder.
 */
object CloseEmptyCartAnalytics : Lambda<Unit>(1), (PageTracker) -> Unit {
    override fun invoke(tracker: PageTracker) {
        tracker.logPageView("bisu_cart_tap_closeEmptyCart", emptyMap())
    }
}
