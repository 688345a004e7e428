/*
 * Fills a tracking builder for one service: the page config, an ecommerce block built from name
 * and service, and then the event config, in that order.
 */
package cart.ui

import app.tracking.TrackableBuilder
import tr.com.selrerix.app.core.domain.model.Service

class ServiceEventParams(
    private val name: String,
    private val service: Service
): (TrackableBuilder) -> Unit {
    override fun invoke(builder: TrackableBuilder) {
        builder.pageConfig(ViewCartEvent(service))
        builder.ecommerceBlock = BasketViewEvent(name, service)
        builder.eventConfig(AdjustEventLogger(service))
    }
}
