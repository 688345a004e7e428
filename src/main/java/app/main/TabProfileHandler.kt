/*
 * Configures a passed TrackableBuilder, applying page config LogProfileTap and then event config
 * TrackAdjustSecondEvent.
 */
package app.main

import app.tracking.TrackableBuilder
import app.tracking.setPageConfig
import app.tracking.setEventConfig

object TabProfileHandler : (TrackableBuilder) -> Unit {

    override fun invoke(target: TrackableBuilder) {
        target.setPageConfig(LogProfileTap)
        target.setEventConfig(TrackAdjustSecondEvent)
    }
}
