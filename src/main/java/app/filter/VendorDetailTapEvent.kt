/*
 * Logs the vendor-detail tap page view, attaching the tapped vendor's id under the key vendorId.
 */
package app.filter

import app.tracking.PageTracker
import kotlin.jvm.internal.Lambda

class VendorDetailTapEvent(
    private val vendorId: String,
) : Lambda<Unit>(1),
    Function1<PageTracker, Unit> {
    override fun invoke(p1: PageTracker) {
        val data =
            mapOf("vendorId" to vendorId)
        p1.logPageView("acme_vendors_tap_vendorDetail", data)
    }
}
