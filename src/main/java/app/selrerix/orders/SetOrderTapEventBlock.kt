package app.selrerix.orders

import tr.com.selrerix.app.core.domain.model.Service
import app.tracking.TrackableBuilder

class SetOrderTapEventBlock(
    orderNumber: String,
    service: Service?,
) : (TrackableBuilder) -> Unit {

    private val orderNumber = orderNumber
    private val service = service

    override fun invoke(builder: TrackableBuilder) {
        // Replaces any page logger already set on the builder with an order tap logger.
        builder.pageConfig(LogOrderTapEvent(
            orderNumber,
            service
        ))
    }
}
