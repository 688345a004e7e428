/*
 * A stateless tracking initializer that sets the given builder's page configuration to
 * BackTapTrackingLambda.
 */
package app.campaign.detail

import app.tracking.TrackableBuilder
import app.tracking.setPageConfig

object BackTapEventInit : (TrackableBuilder) -> Unit {
    override fun invoke(builder: TrackableBuilder) {
        builder.setPageConfig(BackTapTrackingLambda)
    }
}
