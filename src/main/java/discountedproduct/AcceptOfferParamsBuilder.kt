package discountedproduct

import app.tracking.TrackableBuilder

/**
 * Builds the TrackableBuilder for tracking the accept offer event in the discounted product dialog.
 * Assigns the AcceptOfferEventBuilder, which includes the campaignId as a parameter,
 * to the builder's pageBlock property.
 *
 * @property campaignId The ID of the accepted campaign.
 */
class AcceptOfferParamsBuilder(private val campaignId: String) : (TrackableBuilder) -> Unit {
    override fun invoke(builder: TrackableBuilder) {
        // Sets pageBlock, unlike the screen and close builders, which pass their loggers to
        // firebase.
        builder.pageConfig(AcceptOfferEventBuilder(campaignId))
    }
}
