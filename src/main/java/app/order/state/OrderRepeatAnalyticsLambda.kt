/*
 * Logs the plain page view of the repeat-order screen with no parameters. It is a stateless
 * singleton used by RepeatOrderEvents.
 */
package app.order.state

import app.tracking.PageTracker
import kotlin.jvm.internal.Lambda

object OrderRepeatAnalyticsLambda : Lambda<Unit>(1), (PageTracker) -> Unit {
    override operator fun invoke(pageTracker: PageTracker) {
        pageTracker.logPageView("bisu_orderRepeat", null)
    }
}
