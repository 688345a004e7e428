/*
 * Logs the repeat-order tap page view with the order number and the service's API name; a null
 * service is sent as an empty string.
 */
package app.orderdetail

import tr.com.selrerix.app.core.domain.model.Service
import app.tracking.PageTracker

class OrderRepeatTapEvent(
    private val orderNumber: String,
    private val service: Service?,
) : (PageTracker) -> Unit {
    override fun invoke(trackInvoke: PageTracker) {
        trackInvoke.logPageView(
            "shop_order_tap_order_repeat",
            mapOf(
                "orderNumber" to orderNumber,
                "service" to (service?.toApiName() ?: ""),
            ),
        )
    }
}
