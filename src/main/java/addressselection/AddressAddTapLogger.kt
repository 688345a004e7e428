/*
 * Logs the add-address tap as a page view, with no extra parameters.
 */
package addressselection

import app.tracking.PageTracker

object AddressAddTapLogger : (PageTracker) -> Unit {
    override fun invoke(pageTracker: PageTracker) {
        pageTracker.logPageView("bisu_addressSelectionDialog_tap_add", emptyMap())
    }
}
