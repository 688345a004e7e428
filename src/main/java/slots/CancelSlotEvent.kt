/*
 * Logs the cancel-slot page view, with no parameters, to the given tracker.
 */
package slots

import app.tracking.PageTracker

object CancelSlotEvent : (PageTracker) -> Unit {
    override fun invoke(tracker: PageTracker) {
        tracker.logPageView("bisu_slotsDialog_tap_cancelSlot", emptyMap())
    }
}
