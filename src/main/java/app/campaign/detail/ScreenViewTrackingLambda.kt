/*
 * Logs the campaign-detail screen view on the tracker with no parameters.
 */
package app.campaign.detail

import app.tracking.PageTracker

object ScreenViewTrackingLambda : (PageTracker) -> Unit {
    override fun invoke(tracker: PageTracker) {
        tracker.logPageView("bisu_campaignDetail", null)
    }
}
