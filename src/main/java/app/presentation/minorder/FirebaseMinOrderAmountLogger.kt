/*
 * Records a page view for the minimum-order dialog with no extra parameters.
 */
package app.presentation.minorder

import app.tracking.PageTracker

internal object FirebaseMinOrderAmountLogger : (PageTracker) -> Unit {

    override fun invoke(tracker: PageTracker) {
        tracker.logPageView(MinOrderAmountAnalytics.SCREEN_NAME, emptyMap())
    }

}
