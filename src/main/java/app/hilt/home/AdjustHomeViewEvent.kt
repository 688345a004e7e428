/*
 * Event-tracking step that logs one fixed event key when dispatched.
 */
package app.hilt.home

import app.tracking.EventTracker

object AdjustHomeViewEvent : (EventTracker) -> Unit {
    override fun invoke(tracker: EventTracker) =
        tracker.logEvent("8dfviz")
}
