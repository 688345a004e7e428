package discountedproduct

import app.tracking.PageTracker

/**
 * Logs the accept offer tap event for the discounted product dialog,
 * with the campaignId as a parameter.
 *
 * @property campaignId The ID of the accepted campaign.
 */
class AcceptOfferEventBuilder(private val campaignId: String) : (PageTracker) -> Unit {
    /**
     * Sent as a page view with one campaignId parameter, which may be empty.
     */
    override fun invoke(tracker: PageTracker) {
        tracker.logPageView(
            "bisu_discountedProductD_tap_acceptOffer",
            mapOf("campaignId" to campaignId)
        )
    }
}
