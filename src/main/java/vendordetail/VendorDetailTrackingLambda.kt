/*
 * Configures a TrackableBuilder to log the vendor detail page view, with the vendor id as its only
 * parameter.
 */
package vendordetail

import app.tracking.TrackableBuilder

class VendorDetailTrackingLambda(private val vendorId: String) : (TrackableBuilder) -> Unit {
    override fun invoke(builder: TrackableBuilder) {
        builder.pageConfig {
            logPageView(
                "bisu_vendorDetail",
                mapOf("vendorId" to vendorId),
            )
        }
    }
}
