/*
 * Logs a fixed page view name with no parameters to whichever page tracker it is invoked with.
 */
package cart.ui

import app.tracking.PageTracker

internal object CartEmptyDialogTapLogger : Function1<PageTracker, Unit> {
    override fun invoke(tracker: PageTracker) {
        tracker.logPageView(
            screenName = "bisu_cartEmptyDialog_tap_actionNegative",
            params = emptyMap()
        )
    }
}
