/*
 * Logs the back-tap page view on the tracker with no parameters.
 */
package app.campaign.detail

import app.tracking.PageTracker

object BackTapTrackingLambda : (PageTracker) -> Unit {
    override fun invoke(tracker: PageTracker) {
        tracker.logPageView("bisu_campaignDetail_tap_back", null)
    }
}
