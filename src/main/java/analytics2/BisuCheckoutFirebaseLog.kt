/*
 * Logs a "bisu_checkout" page view with no parameters.
 */
package analytics2

import app.tracking.PageTracker

object BisuCheckoutFirebaseLog : (PageTracker) -> Unit {
    override fun invoke(pageTracker: PageTracker) {
        pageTracker.logPageView("bisu_checkout", emptyMap())
    }
}
