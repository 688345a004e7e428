/*
 * Reports the search tap on the new-address map as a page view with no parameters.
 */
package app.profile.address

import app.tracking.PageTracker

object SearchLogger : (PageTracker) -> Unit {

    override fun invoke(tracker: PageTracker) {

        tracker.logPageView("bisu_newAddressMap_tap_search", emptyMap())
    }
}
