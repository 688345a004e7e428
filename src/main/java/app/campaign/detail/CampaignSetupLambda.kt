/*
 * Each call configures the given builder with a TrackTapEvent built from the stored campaign id.
 */
package app.campaign.detail

import app.tracking.TrackableBuilder

class CampaignSetupLambda(private val campaignId: String) : (TrackableBuilder) -> Unit {
    override fun invoke(builder: TrackableBuilder) {
        builder.eventConfig(TrackTapEvent(campaignId))
    }
}
