/*
 * Logs a tap on the campaign detail action to the given page tracker, tagged with the campaign id
 * captured at construction.
 */
package app.campaign.detail

import app.tracking.PageTracker

internal class TrackTapEvent(private val campaignId: String) :Function1<PageTracker, Unit> {
    override fun invoke(tracker: PageTracker) {
        tracker.logEvent(
            "bisu_campaignDetail_action_tap",
            mapOf(
                "id" to campaignId
            )
        )
    }
}
