/*
 * A stateless singleton function that logs the proceed tap as a page view with no extra
 * parameters.
 */
package cart.ui

import app.tracking.PageTracker
import kotlin.jvm.internal.Lambda

/**
 * Sepetten devam etme dokunuşunu analitiğe kaydeder.
 */
object ProceedTapAnalytics : Lambda<Unit>(1), (PageTracker) -> Unit {
    override fun invoke(tracker: PageTracker) {
        tracker.logPageView("bisu_cart_tap_proceed", emptyMap())
    }
}
