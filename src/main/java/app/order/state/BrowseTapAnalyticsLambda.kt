/*
 * Logs a page view with no parameters when browse is tapped on the repeat-order screen. It is a
 * stateless singleton that RepeatOrderEvents passes to pageConfig.
 */
package app.order.state

import app.tracking.PageTracker
import kotlin.jvm.internal.Lambda

object BrowseTapAnalyticsLambda : Lambda<Unit>(1), (PageTracker) -> Unit {
    override operator fun invoke(pageTracker: PageTracker) {
        pageTracker.logPageView("bisu_orderRepeat_tap_browse", null)
    }
}
