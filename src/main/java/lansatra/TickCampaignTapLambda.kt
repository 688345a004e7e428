/*
 * Sets the tick campaign tap logger as a trackable builder's page configuration.
 */
package lansatra

import app.tracking.TrackableBuilder

internal object TickCampaignTapLambda : ((TrackableBuilder) -> Unit) {
    override fun invoke(builder: TrackableBuilder) {
        builder.pageConfig(TickCampaignTapEventLambda)
    }
}
