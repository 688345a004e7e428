/*
 * Reports the map dialog's denied choice as a page view with no parameters.
 */
package app.profile.address

import app.tracking.PageTracker

object DeniedLogger : (PageTracker) -> Unit {

    override fun invoke(tracker: PageTracker) {

        tracker.logPageView("bisu_nativeMapDialog_denied", emptyMap())
    }
}
