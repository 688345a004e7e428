/*
 * Configures an event tracker by logging one fixed event token when invoked.
 */
package app.category2

import app.tracking.EventTracker

object AdjustEventConfig : Function1<EventTracker, Unit> {
    override fun invoke(tracker: EventTracker) {
        tracker.logEvent("ADJUST_EVENT_TOKEN")
    }
}
