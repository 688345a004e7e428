/*
 * Reports one fixed page-view event, with empty parameters, to the tracker it is invoked with.
 */
package analytics2

import app.tracking.PageTracker

object CheckoutTapLogger : Function1<PageTracker, Unit> {
    override fun invoke(tracker: PageTracker) {
        tracker.logPageView("bisu_checkout_tap_3dSecure", emptyMap())
    }
}
