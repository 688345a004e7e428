/*
 * Logs a campaign detail action tap event to a given tracker, with the campaign id as its only
 * parameter.
 */
package app.campaign.detail

import app.tracking.EventTracker

internal class TrackTapEvent(private val campaignId: String) :Function1<EventTracker, Unit> {
    override fun invoke(tracker: EventTracker) {
        tracker.logEvent(
            "bisu_campaignDetail_action_tap",
            mapOf(
                "id" to campaignId
            )
        )
    }
}
