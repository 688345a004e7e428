/*
 * Configures a passed TrackableBuilder, applying page config LogCampaignsTap and then event config
 * TrackAdjustFirstEvent.
 */
package app.main

import app.tracking.TrackableBuilder
import app.tracking.setPageConfig
import app.tracking.setEventConfig

object TabCampaignsHandler : (TrackableBuilder) -> Unit {

    override fun invoke(target: TrackableBuilder) {
        target.setPageConfig(LogCampaignsTap)
        target.setEventConfig(TrackAdjustFirstEvent)
    }
}
