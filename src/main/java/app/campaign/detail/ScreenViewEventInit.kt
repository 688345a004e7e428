/*
 * A stateless tracking initializer that sets the given builder's page configuration to
 * ScreenViewTrackingLambda.
 */
package app.campaign.detail

import app.tracking.TrackableBuilder
import app.tracking.setPageConfig

object ScreenViewEventInit : (TrackableBuilder) -> Unit {
    override fun invoke(builder: TrackableBuilder) {
        builder.setPageConfig(ScreenViewTrackingLambda)
    }
}
