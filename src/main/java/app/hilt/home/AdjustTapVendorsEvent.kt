/*
 * Event-tracking step that logs the fixed event key for the vendors tap.
 */
package app.hilt.home

import app.tracking.EventTracker

object AdjustTapVendorsEvent : (EventTracker) -> Unit {
    override fun invoke(tracker: EventTracker) =
        tracker.logEvent("olumsk")
}
