/*
 * Logs the address selection dialog's page view event, with no extra parameters.
 */
package addressselection

import app.tracking.PageTracker

object AddressDialogFirebaseLogger : (PageTracker) -> Unit {
    override fun invoke(pageTracker: PageTracker) {
        pageTracker.logPageView("bisu_addressSelectionDialog", emptyMap())
    }
}
