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
        // Replaces any event logger already set on the builder with an order tap logger.
        builder.eventLogger = LogOrderTapEvent(
            orderNumber,
            service
        )
    }
}
