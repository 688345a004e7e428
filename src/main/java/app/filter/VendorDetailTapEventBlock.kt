/*
 * Configures a trackable so that its page event logs the vendor-detail tap for the given vendor
 * id.
 */
package app.filter

import app.tracking.TrackableBuilder
import kotlin.jvm.internal.Lambda

class VendorDetailTapEventBlock(
    private val vendorId: String,
) : Lambda<Unit>(1),
    Function1<TrackableBuilder, Unit> {
    override fun invoke(p1: TrackableBuilder) {
        p1.pageConfig(VendorDetailTapEvent(vendorId))
    }
}
