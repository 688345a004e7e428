/*
 * Configures a tracking builder with the checkout page-view logger and an ecommerce block that
 * logs the basket id.
 */
package analytics2

import app.tracking.TrackableBuilder

class AnalyticsConfigLambda(
    private val basketId: String?
) : (TrackableBuilder) -> Unit {
    override fun invoke(trackableBuilder: TrackableBuilder) {
        trackableBuilder.pageConfig(BisuCheckoutFirebaseLog)
        trackableBuilder.ecommerceBlock = BasketIdEventLambda(basketId)
    }
}
