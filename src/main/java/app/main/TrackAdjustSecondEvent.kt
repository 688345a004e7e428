/*
 * Logs one fixed event token through the given event tracker.
 */
package app.main

import app.tracking.EventTracker

object TrackAdjustSecondEvent : (EventTracker) -> Unit {

    override fun invoke(target: EventTracker) {
        target.logEvent("htdex8")
    }
}
