/*
 * Logs one fixed event token through the given event tracker.
 */
package app.main

import app.tracking.EventTracker

object TrackAdjustFirstEvent : (EventTracker) -> Unit {

    override fun invoke(tracker: EventTracker) {
        tracker.logEvent("okh6mi")
    }
}
