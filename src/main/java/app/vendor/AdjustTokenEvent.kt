/*
 * Logs one fixed event to the given event tracker when invoked.
 */
package app.vendor

import app.tracking.EventTracker

object AdjustTokenEvent : (EventTracker) -> Unit {
    override fun invoke(tracker: EventTracker) {
        tracker.logEvent("8ewe5g")
    }
}
