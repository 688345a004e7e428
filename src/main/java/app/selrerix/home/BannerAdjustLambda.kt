/*
 * Stateless event setup that logs one fixed event name to the tracker.
 */
package app.selrerix.home

import app.tracking.EventTracker

internal object BannerAdjustLambda : (EventTracker) -> Unit {
    override fun invoke(eventTracker: EventTracker) {
        eventTracker.logEvent("v8kfia")
    }
}
