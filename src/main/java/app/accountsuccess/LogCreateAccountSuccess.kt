/*
 * Page-tracking step that logs the account-success page view with an empty parameter map.
 */
package app.accountsuccess

import app.tracking.PageTracker

object LogCreateAccountSuccess : (PageTracker) -> Unit {
    override fun invoke(tracker: PageTracker) {
        tracker.logPageView("bisu_createAccountSuccess", emptyMap())
    }
}
