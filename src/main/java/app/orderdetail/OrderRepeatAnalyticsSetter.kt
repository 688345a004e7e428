package app.orderdetail

import tr.com.selrerix.app.core.domain.model.Service
import app.tracking.TrackableBuilder

class OrderRepeatAnalyticsSetter(
    private val orderNumber: String,
    private val service: Service?,
) : (TrackableBuilder) -> Unit {
    /**
     * Attaches the repeat-order page-view event to the builder and replaces any earlier page
     * config.
     */
    override fun invoke(setAnalytics: TrackableBuilder) {
        setAnalytics.pageConfig(OrderRepeatTapEvent(
            orderNumber = orderNumber,
            service = service,
        ))
    }
}
