/*
 * Logs the slot dialog page view, with no extra parameters, to the given tracker.
 */
package slots

import app.tracking.PageTracker

object ShowDialogEvent : (PageTracker) -> Unit {
    override fun invoke(tracker: PageTracker) {
        tracker.logPageView("bisu_slotDialog", emptyMap())
    }
}
