/*
 * A stateless singleton function that logs the campaign tap as a page view with an empty parameter
 * map.
 */
package cart.ui

import app.tracking.PageTracker
import kotlin.jvm.internal.Lambda

/**
 * Sepetteki kampanya dokunuşunu analitiğe kaydeder.
 */
object CampaignTapAnalytics : Lambda<Unit>(1), (PageTracker) -> Unit {
    override fun invoke(tracker: PageTracker) {
        tracker.logPageView("bisu_cart_tap_campaign", emptyMap())
    }
}
