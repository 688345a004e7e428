/*
 * A page logger for a tap on one order, which sends the order number and the service's API name as
 * parameters.
 */
package app.selrerix.orders

import tr.com.selrerix.app.core.domain.model.Service
import app.tracking.PageTracker

class LogOrderTapEvent(
    orderNumber: String,
    service: Service?,
) : (PageTracker) -> Unit {

    private val orderNumber = orderNumber
    private val service = service

    override fun invoke(tracker: PageTracker) {
        tracker.logPageView(
            "bisu_orders_tap_order",
            mapOf(
                "orderNumber" to orderNumber,
                "service" to (service?.toApiName() ?: "")
            )
        )
    }
}
