package app.orderdetail

import tr.com.selrerix.app.bisu.domain.model.Order

/**
 * Progress is null when the order or its progress is absent. `localize` maps keys to text.
 */
data class OrderDeliveryProgressViewState(
    val deliveryProgress: Order.DeliveryProgress?,
    val localize: (key: String) -> String,
)
